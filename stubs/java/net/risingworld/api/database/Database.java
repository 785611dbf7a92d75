package net.risingworld.api.database;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/** Stand-in (stubs/) for the server's database access: one connection to an SQLite file, through sqlite-jdbc. */
public class Database {
	private final Connection connection;

	public Database(String file) {
		new File(file).getAbsoluteFile().getParentFile().mkdirs();
		try {
			connection = DriverManager.getConnection("jdbc:sqlite:" + file);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public Connection getConnection() { return connection; }

	public void execute(String sql) {
		try (Statement statement = connection.createStatement()) {
			statement.execute(sql);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The statement closes with the result. */
	public ResultSet executeQuery(String sql) throws SQLException {
		Statement statement = connection.createStatement();
		statement.closeOnCompletion();
		return statement.executeQuery(sql);
	}

	/** Stand-in only: the server closes the file when it stops. */
	public void close() throws SQLException { connection.close(); }
}

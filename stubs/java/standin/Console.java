package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.risingworld.api.Server;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.KeyInput;
import net.risingworld.api.utils.Vector3f;

/**
 * Stand-in (stubs/): the console of the stand-in game server. It starts the server with the plug-in and
 * reads lines from standard input, each one a player's doing (see README.md). Options: --path DIR (the
 * plug-in folder, default plugins/WorldGard), --groups a,b,c (the server's permission groups, default
 * admin,default,builder), --without-SprachAPI (the language plug-in is not installed).
 */
public class Console {
	private final Server server;
	private Player player;

	public Console(Server server) { this.server = server; }

	public static void main(String[] args) throws Exception {
		String path = "plugins/WorldGard";
		String groups = "admin,default,builder";
		boolean sprachAPI = true;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--path")) path = args[++i];
			else if (args[i].equals("--groups")) groups = args[++i];
			else if (args[i].equalsIgnoreCase("--without-SprachAPI")) sprachAPI = false;
		}
		Server server = new Server(path, Arrays.asList(groups.toLowerCase().split(",")), System.out);
		server.start(sprachAPI);
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && console.handle(line.trim())) {
		}
		server.stop();
	}

	/** Carries out one line; false once the line is quit. */
	public boolean handle(String line) {
		String[] w = line.split("\\s+");
		try {
			if (line.isEmpty() || line.startsWith("#")) return true;
			if (w[0].equals("quit")) return false;
			if (w[0].equals("connect")) {
				String group = "default", language = "en";
				boolean admin = false;
				for (int i = 2; i < w.length; i++) {
					if (w[i].equals("admin")) admin = true;
					else if (w[i].startsWith("group=")) group = w[i].substring(6).toLowerCase();
					else if (w[i].startsWith("lang=")) language = w[i].substring(5);
				}
				Player joined = server.connect(w[1], admin, group, language);
				if (joined != null) player = joined;
				return true;
			}
			if (w[0].equals("as")) {
				player = null;
				for (Player online : server.getAllPlayers()) if (online.getName().equals(w[1])) player = online;
				if (player == null) server.print(w[1] + " is not online");
				return true;
			}
			if (player == null) server.print("connect a player first");
			else if (line.startsWith("/")) server.command(player, line);
			else if (w[0].equals("say")) server.chat(player, line.substring(3).trim());
			else if (w[0].equals("select")) server.select(player, vector(w, 1), vector(w, 4));
			else if (w[0].equals("key")) server.key(player, KeyInput.class.getField(w[1].toUpperCase()).getInt(null));
			else if (w[0].equals("move")) server.move(player, vector(w, 1));
			else if (w[0].equals("fly")) server.fly(player, w[1].equals("on"));
			else if (w[0].equals("event")) server.event(player, w[1], w.length >= 5 ? vector(w, 2) : player.getPosition());
			else server.print("unknown line: " + line);
		} catch (NoSuchFieldException e) {
			server.print("no such key: " + w[1]);
		} catch (ReflectiveOperationException | RuntimeException e) {
			server.print("can not read the line: " + line);
		}
		return true;
	}

	private static Vector3f vector(String[] w, int from) {
		return new Vector3f(Float.parseFloat(w[from]), Float.parseFloat(w[from + 1]), Float.parseFloat(w[from + 2]));
	}
}

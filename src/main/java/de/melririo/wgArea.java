/*
 * Keeps protected areas in step between a SQLite store, the game server's area registry and what
 * each player sees. On enable, every Areas row is registered with the server again, and the IDs
 * list maps each new server id to its database id, owner and name. Each player gets a list of
 * frame-and-label pairs, stored under a plugin-prefixed attribute and rebuilt on connect. Show and
 * hide add or remove those elements, and can record or delete a VisibleArea row so the choice
 * survives reconnects. Creating an area runs getArea, then getAreaSelect and makeDB, while
 * removeArea deletes the area's rows across the linked tables. setDBWert sends column updates to
 * Areas, MSG or Rechte by column name, and getBerechtigt combines admin, owner and group checks.
 */
package de.melririo;

import de.melririo.tools.classDimension;
import de.melririo.tools.classIDs;
import de.melririo.tools.classWorldArea;
import de.melririo.tools.wgCRT;
import de.melririo.tools.wgConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import net.risingworld.api.Server;
import net.risingworld.api.database.Database;
import net.risingworld.api.gui.Font;
import net.risingworld.api.gui.GuiElement;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Area;
import net.risingworld.api.utils.Utils;
import net.risingworld.api.utils.Vector3f;
import net.risingworld.api.worldelements.World3DText;
import net.risingworld.api.worldelements.WorldArea;

public class wgArea {
	
	/**
	 * Source of the server, database, text lookup, config, colour parsing and the name that
	 * prefixes every log line and attribute key.
	 */
	private final WorldGard plugin;
	/**
	 * Database, texts and config are fetched in onEnable, not in the constructor, so every method
	 * that touches them needs onEnable to have run first.
	 */
	private Database sqlite;
	private wgClassText textDaten;
	private wgConfig sysConfig;
	/**
	 * Log verbosity: above 0 prints lifecycle lines, above 1 query details, above 2 per-row
	 * traces, above 3 the ordering decisions in getAreasFromPos.
	 */
	private int debug = 1;
	private Server server;
	
	/**
	 * One entry per known area, holding its server id, database id, name and owner; it is the only
	 * link from a server area id back to its Areas row. It stays null until onEnable runs.
	 */
	ArrayList<classIDs> IDs = null;
	
	/**
	 * Player attribute keys, each prefixed with the plugin name so they cannot collide with
	 * attributes other code stores on the same Player.
	 */
	String playerIsAreaCreate;
	String playerIsAreaName;
	String playerIsAreaEigenschaft;
	String playerGuiLabelAreaCreateEnter;
	String playerGuiAreaDaten;
	String playerCreateAreaDaten;
	
    public void setDebug(int debug) {
        this.debug = debug;
    }

    public int getDebug() {
        return this.debug;
    }
    
    /**
     * Returns the live list itself, so callers that change it change the mapping every other
     * method here uses.
     */
    ArrayList<classIDs> getIDs() {
    	return this.IDs;
    }
	
	
	public wgArea(WorldGard plugin) {
		
		this.plugin = plugin;
		this.server = plugin.getServer();
		// For a plugin named "wg", this gives the key "wg_isAreaCreate".
		this.playerIsAreaCreate = plugin.getDescription("name") + "_isAreaCreate";
		this.playerIsAreaName = plugin.getDescription("name") + "_isAreaName";
		this.playerIsAreaEigenschaft = plugin.getDescription("name") + "_isAreaEigenschaft";
		this.playerGuiLabelAreaCreateEnter = plugin.getDescription("name") + "_guiAreaCreateEnter";
		this.playerGuiAreaDaten = plugin.getDescription("name") + "_guiAreaDaten";
		this.playerCreateAreaDaten = plugin.getDescription("name") + "_playerCreateAreaDaten";
		
	}
	
	
	public void onEnable() {
		
		// The server is read again here as well as in the constructor.
		if(this.debug>0) System.out.println("["+plugin.getDescription("name")+"] Lade Area");
		
		this.sqlite = plugin.getSqlite();
		this.textDaten = plugin.getTextDaten();
		this.sysConfig = plugin.getSysConfig();
		this.server = plugin.getServer();
		
		// A fresh list on each call, so calling onEnable a second time discards the earlier
		// mappings and rebuilds them from the table.
		this.IDs = new ArrayList<classIDs>();
		
    	// Each stored area is registered again with the server, which hands out a new id. The
    	// finally block writes that id back into the row's srvID and the area's VisibleArea rows.
    	try (ResultSet result = sqlite.executeQuery("SELECT * FROM 'Areas'")) {
    		// A null result leaves IDs empty, and the finally block then only runs the sign flip
    		// on VisibleArea.
    		if (result != null) {
    			while (result.next()) {
    				int id = result.getInt("AreaID");
    				int srvID = result.getInt("srvID");
    				String name = result.getString("AreaName");
    				String owner = result.getString("Eigentümer");
    				long ownerID = result.getLong("EigentümerID");
    				float GlobalStartposX = result.getFloat("GlobalStartposX");
    				float GlobalStartposY = result.getFloat("GlobalStartposY");
    				float GlobalStartposZ = result.getFloat("GlobalStartposZ");
    				float GlobalEndposX = result.getFloat("GlobalEndposX");
    				float GlobalEndposY = result.getFloat("GlobalEndposY");
    				float GlobalEndposZ = result.getFloat("GlobalEndposZ");
    				Vector3f Start = new Vector3f(GlobalStartposX,GlobalStartposY,GlobalStartposZ);
    				Vector3f End = new Vector3f(GlobalEndposX,GlobalEndposY,GlobalEndposZ);
    				// Rebuilt from the stored global corner positions; the chunk and block split
    				// is left to the Area type.
    				Area area = new Area(Start, End);
    				// The id is assigned by this registration, which is why area.getID() is read
    				// only after it.
    				server.addArea(area);
    				classIDs inp = new classIDs();
    				inp.srvID = area.getID();
    				inp.dbID = id;
    				inp.Name = name;
    				inp.Owner = owner;
    				inp.OwnerID = ownerID;
    				// A row whose stored srvID is 0 is still registered with the server but is
    				// left out of IDs. The finally block therefore does not rewrite its ids, and
    				// onPlayerConnect builds no visuals for it.
    				if(srvID!=0) this.IDs.add(inp);
    				if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] Finde AreaID["+id+"] SET srvID["+area.getID()+"] ID.size["+IDs.size()+"]");
    			}
    		}
    	} catch (SQLException e) {
    		System.err.println("[" + plugin.getDescription("name") + "] " + e.getMessage());
    	} finally {
    		// The block also runs after an SQLException, so the rows read before the error still
    		// get their new ids written back.
    		Connection con = sqlite.getConnection();
    		IDs.forEach(vID -> {
    			try {
    				// The VisibleArea rows take the new id negated, since one area's new id can be
    				// another area's old id; the update after this loop turns them positive.
    				try (PreparedStatement visible = con.prepareStatement("UPDATE 'VisibleArea' SET vAreaID = ? WHERE vAreaID = (SELECT srvID FROM 'Areas' WHERE AreaID = ?)")) {
    					// With old/new pairs A 5→7 and B 7→5 and no negation, A's rows would
    					// become 7, and B's update would then turn both A's and B's rows into 5.
    					// Stored as -7 and -5, they stay apart until the flip.
    					visible.setInt(1, -vID.srvID);
    					visible.setInt(2, vID.dbID);
    					visible.executeUpdate();
    				}
    				// This update has to follow the VisibleArea update, because that statement's
    				// subquery finds the rows through the old srvID still stored here.
    				PreparedStatement prep = con.prepareStatement("UPDATE 'Areas' SET srvID = " + vID.srvID + " WHERE AreaID = " + vID.dbID);
    				prep.executeUpdate();
    				prep.close();
    			} catch (SQLException e) {
    				System.err.println("[" + plugin.getDescription("name") + "] " + e.getMessage());
    			}
    		});
    		// Turns every negated id positive again, in one statement after all areas have been
    		// remapped.
    		try (PreparedStatement visible = con.prepareStatement("UPDATE 'VisibleArea' SET vAreaID = -vAreaID WHERE vAreaID < 0")) {
    			visible.executeUpdate();
    		} catch (SQLException e) {
    			System.err.println("[" + plugin.getDescription("name") + "] " + e.getMessage());
    		}
    	}
		
	}
	
	public void onPlayerConnect(Player player) {
		
		ArrayList<classWorldArea> worldArea = new ArrayList<classWorldArea>();
		// Replaces any earlier list with an empty one on each connect, so entries from an earlier
		// session do not carry over.
		player.setAttribute(this.playerGuiAreaDaten, worldArea);
		
		// createWorldArea appends to the connecting player's list only; the others hold theirs.
		this.server.getAllAreas().stream().map( area -> {
			// The map step only logs and passes each area through unchanged.
			if(this.debug>0) System.out.println("["+plugin.getDescription("name")+"] onPlayerConnect srvAreaID["+area.getID()+"]");
			return area;
		}).forEachOrdered( area -> {
			// Server areas with no matching IDs entry, such as rows stored with srvID 0, get no
			// frame or label.
			this.IDs.stream().filter( iArea -> area.getID() == iArea.srvID ).map( iArea -> {
				if(this.debug>0) System.out.println("["+plugin.getDescription("name")+"] onPlayerConnect     srvID["+iArea.srvID+"] dbID["+iArea.dbID+"] Name["+iArea.Name+"]");
				return iArea;
			}).forEachOrdered( iArea -> {
				createWorldArea(player, area, iArea);
			});
		});
		// Uses check mode, so only the areas that have a VisibleArea row for this player's UID are
		// drawn.
		this.showAllAreas(player,(ArrayList<classWorldArea>) player.getAttribute(this.playerGuiAreaDaten));
	}
	
	/**
	 * Builds a frame and a label for one server area and appends the pair to the player's list.
	 * The frame shows within 3 units; the label is always visible and turns to face the
	 * viewer.
	 */
	private void createWorldArea(Player player, Area area, classIDs iArea) {
		WorldArea wArea = new WorldArea(area);
		wArea.setAlwaysVisible(false);
		wArea.setFrameVisible(true);
		wArea.setVisibleRange(3.0f);
		wArea.setColor(0xFF0022);
		
		World3DText wText = new World3DText(iArea.Name+"\nID["+iArea.srvID+"]");
		wText.setAlwaysVisible(true);
		wText.setFontsize(20);
		wText.setFont(Font.Default);
		wText.setFontColor(0xFF55FF);
		wText.setBackgroundColor(0x000000);
		// Global corner positions, used only to size the offset that places the label.
		Vector3f posStart =  Utils.ChunkUtils.getGlobalPosition(area.getStartChunkPosition(), area.getStartBlockPosition());
		Vector3f posEnd =  Utils.ChunkUtils.getGlobalPosition(area.getEndChunkPosition(), area.getEndBlockPosition());
		Vector3f tPos = wArea.getPosition();
		// The label sits at the frame position plus half of each extent. A start of (10,20,30) and
		// an end of (14,22,40) put it 2, 1 and 5 units from the frame position.
		tPos.set( tPos.x+((posEnd.x - posStart.x)/2) , tPos.y+((posEnd.y - posStart.y)/2) , tPos.z+((posEnd.z - posStart.z)/2) );
		wText.setPosition(tPos);
		wText.setBillboard(true);
		wText.setVisibleRange(3.0f);
		
		classWorldArea inp = new classWorldArea();
		inp.srvID = iArea.srvID;
		inp.Name = iArea.Name;
		inp.Area = wArea;
		inp.Text3D = wText;
		inp.Owner = iArea.Owner;
		// OwnerID takes the UID of the player whose list receives the entry, while Owner takes the
		// area owner's name from iArea.
		inp.OwnerID = player.getUID();
		
		((ArrayList<classWorldArea>) player.getAttribute(this.playerGuiAreaDaten)).add(inp);
		((ArrayList<classWorldArea>) player.getAttribute(this.playerGuiAreaDaten)).forEach((worldArea)  -> {
			// Rewrites the label of every entry with this srvID, including the one just added, so
			// the text ends in a semicolon, for example "Home\nID[7];".
			if( worldArea.srvID == iArea.srvID) worldArea.Text3D.setText(iArea.Name+"\nID["+iArea.srvID+"];");
		});
		
		if(this.debug>0) System.out.println("["+plugin.getDescription("name")+"] createWorldArea srvID["+iArea.srvID+"] dbID["+iArea.dbID+"] Name["+iArea.Name+"] TextID["+wText.getID()+"] ");
		
	}
	
	classWorldArea getAreaBy(Player player, int srvID) {
		// A linear scan of this player's list that returns the first entry with the given server
		// id, or null.
		for( classWorldArea worldArea : (ArrayList<classWorldArea>) player.getAttribute(this.playerGuiAreaDaten)) {
			if( worldArea.srvID == srvID) {
				if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getAreaByID   srvID["+worldArea.srvID+"] Name["+worldArea.Name+"] wArea["+worldArea.Area.toString()+"] wText["+worldArea.Text3D.getID()+"]");
				return worldArea;
			}
		}
		return null;
	}
	
	classWorldArea getAreaBy(Player player, String Name) {
		// Exact, case-sensitive name match.
		return this.getAreaBy(player, Name, false);
	}
	
	classWorldArea getAreaBy(Player player, String Name, boolean LowerCaseTest) {
		for( classWorldArea worldArea : (ArrayList<classWorldArea>) player.getAttribute(this.playerGuiAreaDaten)) {
			if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getAreaByName srvID["+worldArea.srvID+"] Name["+worldArea.Name+"]");
			// With LowerCaseTest false, "Home" does not match "home"; with it true, both sides are
			// lowercased and they match.
			if( (worldArea.Name.equals(Name) && !LowerCaseTest) || ((worldArea.Name.toLowerCase().equals(Name.toLowerCase())) && LowerCaseTest ) == true) {
				if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getAreaByName srvID["+worldArea.srvID+"] Name["+worldArea.Name+"] wArea["+worldArea.Area.toString()+"] wText["+worldArea.Text3D.getID()+"]");
				return worldArea;
			}
		}
		return null;
	}
	
	classWorldArea getAreaBy(Player player, classDimension area) {
		// Compares only the server id carried by the dimension; its name and size are ignored.
		for( classWorldArea worldArea : (ArrayList<classWorldArea>) player.getAttribute(this.playerGuiAreaDaten)) {
			if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getAreaByDIM  srvID["+worldArea.srvID+"] Name["+worldArea.Name+"]");
			if( worldArea.srvID == area.srvID ) {
				if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getAreaByDIM  srvID["+worldArea.srvID+"] Name["+worldArea.Name+"] wArea["+worldArea.Area.toString()+"] wText["+worldArea.Text3D.getID()+"]");
				return worldArea;
			}
		}
		return null;
	}
	
	void areaReview(Player player) {
		
	}
	
	public void showAllAreas(Player player, ArrayList<classWorldArea>worldArea) {
		// Defaults to check mode, which shows only the areas already recorded as visible for the
		// player.
		this.showAllAreas(player, worldArea, true);
	}
	
	public void showAllAreas(Player player, ArrayList<classWorldArea>worldArea, boolean prüfen) {
		worldArea.forEach(area -> {
			// Each area is handled on its own, so a failed check on one does not stop the others.
			showArea(player, area, prüfen);
		});
	}
	
	public void showArea(Player player, classWorldArea area) {
		this.showArea(player, area, true);
	}
	
	/**
	 * With prüfen true, the area is shown only if a VisibleArea row exists for this area and
	 * player. With false, it is shown and a row is inserted, so later check-mode calls such as the
	 * one on reconnect find it.
	 */
	public void showArea(Player player, classWorldArea area, boolean prüfen) {
		
		if(area!=null) {
		
			if(prüfen) {
		        try (ResultSet result = sqlite.executeQuery("SELECT * FROM 'VisibleArea' WHERE vAreaID = "+area.srvID+" and PlayerID = "+player.getUID()+" ")) {
		            if (result != null) {
		            	// The value is discarded; the read serves as the existence test, because
		            	// the elements are added only if it returns without throwing, and the
		            	// empty catch silently skips the rest.
		            	result.getInt("VisibleID");
		            	player.addWorldElement(area.Area);
		            	player.addWorldElement(area.Text3D);
		            	player.sendTextMessage(String.format(plugin.parseColor(this.textDaten.getText(player, "areaShowMsg")),area.Name,area.srvID));
		            }
		            
		        } catch (SQLException e) {
		        }
		        
			} else {
				player.addWorldElement(area.Area);
				player.addWorldElement(area.Text3D);
            	player.sendTextMessage(String.format(plugin.parseColor(this.textDaten.getText(player, "areaShowMsg")), area.Name, area.srvID));
            	
				Connection connection = sqlite.getConnection();
				// Ties the visibility record to the server id and the player's UID; the name is
				// stored alongside.
				try (PreparedStatement prep = connection.prepareStatement("INSERT INTO 'VisibleArea' ('vAreaID', 'Player', 'PlayerID') VALUES (?, ?, ?)")) {
					prep.setInt(1, area.srvID);
					prep.setString(2, player.getName());
					prep.setLong(3, player.getUID());
					prep.executeUpdate();
		
				} catch (SQLException e) {
					System.err.println("["+plugin.getDescription("name")+"] "+e.getMessage());
				}
			}
			
			
		} else player.sendTextMessage(String.format(plugin.parseColor(this.textDaten.getText(player, "command_show_world")), ""));
		
	}
	
	public void hideAllAreas(Player player, ArrayList<classWorldArea>worldArea) {
		// Always uses the deleting form, so the VisibleArea rows for these areas are removed too.
		worldArea.forEach(area -> {
			hideArea(player, area);
		});
	}
	
	public void hideArea(Player player, classWorldArea area) {
		this.hideArea(player, area, true);
	}
	
	/**
	 * With löschen true, the VisibleArea row is deleted so the area stays hidden after the next
	 * connect. With false, only the elements sent this session are removed.
	 */
	public void hideArea(Player player, classWorldArea area, boolean löschen) {
		if(area!=null) {
			if(löschen) {
							
				Connection connection = sqlite.getConnection();
				try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'VisibleArea' WHERE vAreaID = "+area.srvID+" and PlayerID = '"+player.getUID()+"' ")) {
					prep.executeUpdate();
		   
				} catch (SQLException e) {
					System.err.println("["+plugin.getDescription("name")+"] "+e.getMessage());
				}
			}
			// The elements are removed from the player even when the delete fails.
			player.removeWorldElement(area.Area);
			player.removeWorldElement(area.Text3D);
			player.sendTextMessage(String.format(plugin.parseColor(this.textDaten.getText(player, "areaHideMsg")), area.Name, area.srvID));
		} else player.sendTextMessage(String.format(plugin.parseColor(this.textDaten.getText(player, "command_hide_world")), ""));
	}
	
	public void removeAllAreas(Player player, ArrayList<classWorldArea>worldArea) {
		worldArea.forEach(area -> {
			// Each area is looked up and deleted on its own, so an unknown area only sends the
			// error message and the loop goes on.
			removeArea(player, area);
		});
	}
	
	public void removeArea(Player player, classWorldArea area) {
		Connection connection = sqlite.getConnection();
		int aID = -1;
		int rID = -1;
		int mID = -1;
		int rIDs = 0;
		// rIDs counts the entries before the match, which makes it the index removed later. With
		// no match, aID stays -1 and rIDs ends equal to the list size.
		for(classIDs id : IDs) {
			if(id.srvID == area.srvID) {
				aID = id.dbID;
				break;
			}
			rIDs++;
		}
		// Needs a positive database id from IDs; areas that were never mapped fall through to the
		// error message.
		if(aID>0) {
			
			// Deletes in this order: Areas, VisibleArea, then Rechte and the rows tied to it. The
			// Rechte ids are read before the Rechte row is deleted, since the MSG, GroupList and
			// PlayerList deletes key on them.
			try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'Areas' WHERE srvID = "+area.srvID+" ")) {
				prep.executeUpdate();
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Del Areas" +e.getMessage());
			}
			
			try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'VisibleArea' WHERE vAreaID = "+area.srvID+" ")) {
				prep.executeUpdate();
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Del VisibleAreas" +e.getMessage());
			}
			
			// If this read throws, rID and mID stay -1 and the deletes that use them run with -1.
			try (ResultSet result = sqlite.executeQuery("SELECT * FROM 'Rechte' WHERE rAreaID = "+aID+" " )) {
				if (result != null) {
					rID = result.getInt("RechteID");
					mID = result.getInt("rMsgID");
				}
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Get Rechte Info" +e.getMessage());
			}
			
			try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'Rechte' WHERE rAreaID = "+aID+" ")) {
				prep.executeUpdate();
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Del Rechte" +e.getMessage());
			}
			
			try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'MSG' WHERE msgID = "+mID+" ")) {
				prep.executeUpdate();
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Del MSG" +e.getMessage());
			}
			
			try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'GroupList' WHERE gRechteID = "+rID+" ")) {
				prep.executeUpdate();
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Del GroupList" +e.getMessage());
			}
			
			// MitgliedList is keyed by the area's database id, not by the Rechte id.
			try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'MitgliedList' WHERE mAreaID = "+aID+" ")) {
				prep.executeUpdate();
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Del MitgliedListe" +e.getMessage());
			}
			
			try (PreparedStatement prep = connection.prepareStatement("DELETE FROM 'PlayerList' WHERE pRechteID = "+rID+" ")) {
				prep.executeUpdate();
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] Del PlayerListe" +e.getMessage());
			}
			
			// The in-memory cleanup runs only for positive server ids; the database rows above are
			// deleted either way.
			if(area.srvID > 0) {
			
				this.server.getAllPlayers().forEach(sPlayer -> {
					// hideArea runs in its deleting form, so it repeats the VisibleArea delete and
					// sends each online player the hide message.
					hideArea(sPlayer, area);
				});
				
				// This is ArrayList.remove(int), which removes by index, so rIDs has to be the
				// position found in the loop above.
				this.IDs.remove(rIDs);
				// Every online player must hold the list attribute set in onPlayerConnect, or the
				// cast fails.
				this.server.getAllPlayers().forEach(sPlayer -> ((ArrayList<classWorldArea>) sPlayer.getAttribute(this.playerGuiAreaDaten)).removeIf(worldArea -> worldArea.srvID == area.srvID));
				
			}
			
		} else player.sendTextMessage(String.format(plugin.parseColor(this.textDaten.getText(player, "command_remove_world")), ""));
	}
	
	/**
	 * Enters creation mode. It stores the name, the property and the areas under the player's
	 * position, registers the select and cancel keys, and turns on the selection tool. It must be
	 * followed by getAreaSelect or getAreaSelectCancle, which undo this state.
	 */
	public void getArea(Player player, String areaName, String Eigenschaft, Boolean DefineOwner) {
		player.setAttribute(this.playerIsAreaCreate, true);
		// Stores the areas at the player's position, sorted smallest first by getAreasFromPos.
		player.setAttribute(this.playerCreateAreaDaten, getAreasFromPos(player.getPosition()));
		player.setAttribute(this.playerIsAreaName, areaName);
		player.setAttribute(this.playerIsAreaEigenschaft, Eigenschaft);
		int[] keyArray = { wgCRT.getKeyInputValue(sysConfig.getValue("KEY_AreaSelect")), wgCRT.getKeyInputValue(sysConfig.getValue("KEY_AreaCancle")) };
		player.registerKeys(keyArray);
		player.enableAreaSelectionTool();
		((GuiElement) player.getAttribute(this.playerGuiLabelAreaCreateEnter)).setVisible(true);
	}
	
	public void getAreaSelect(Player player) {
		getAreaSelect(player, true);
	}
	
	public void getAreaSelect(Player player, boolean show) {
		
		// The selection arrives in a callback, so everything below runs when the data is
		// delivered, not when this method returns.
		player.getAreaSelectionData(selection -> {
			
			Area newArea = (Area) selection;
			if (newArea == null) {
				player.sendTextMessage(this.textDaten.getText(player, "GuiLabelAreaNoCreate"));
				// An empty selection ends creation mode without writing anything.
				this.getAreaSelectCancle(player);
			} else {
				
				// getAreasFromPos tests start <= position <= end on each axis, so the stored
				// corners depend on this ordering.
				newArea.rearrange();
				Vector3f GlobalStartPos = Utils.ChunkUtils.getGlobalPosition(newArea.getStartChunkPosition(), newArea.getStartBlockPosition());
				Vector3f GlobalEndPos = Utils.ChunkUtils.getGlobalPosition(newArea.getEndChunkPosition(), newArea.getEndBlockPosition());
				
				int areaID = 0;
				
				Connection connection = sqlite.getConnection();
				 
				 try ( PreparedStatement prep = connection.prepareStatement("INSERT INTO 'Areas' ('AreaName', 'Eigentümer', 'srvID', 'Prio', 'GlobalStartposX', 'GlobalStartposY', 'GlobalStartposZ', 'GlobalEndposX', 'GlobalEndposY', 'GlobalEndposZ', 'Eigenschaft', 'Mitglieder', 'EigentümerID', 'Buyable', 'Price') VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)") ) {
                
					prep.setString(1, (String) player.getAttribute(this.playerIsAreaName));
	                prep.setString(2, player.getName());
	                prep.setInt(3, newArea.getID());
	                // New areas get fixed defaults: Prio 10, the literal "Mitglieder", and Buyable
	                // and Price of 0.
	                prep.setInt(4, 10);
	                prep.setFloat(5, GlobalStartPos.x);
	                prep.setFloat(6, GlobalStartPos.y);
	                prep.setFloat(7, GlobalStartPos.z);
	                prep.setFloat(8, GlobalEndPos.x);
	                prep.setFloat(9, GlobalEndPos.y);
	                prep.setFloat(10, GlobalEndPos.z);
	                prep.setString(11, (String) player.getAttribute(this.playerIsAreaEigenschaft));
	                prep.setString(12, "Mitglieder");
	                prep.setLong(13, player.getUID());
	                prep.setInt(14, 0);
					prep.setInt(15, 0);
					prep.executeUpdate();
                 
	            	// The generated key is the new AreaID, which makeDB needs for the Rechte row;
	            	// if it is not read, areaID stays 0.
	            	ResultSet result = prep.getGeneratedKeys();
	        		if( result != null ) areaID = result.getInt(1);
	        		
	        		this.server.addArea(newArea);
	                player.sendTextMessage(String.format(this.textDaten.getText(player, "GuiLabelAreaCreate"), player.getAttribute(this.playerIsAreaName), areaID));
	                classIDs inp = new classIDs();
	                inp.srvID = newArea.getID();
	                inp.dbID = areaID;
	                inp.Name = (String) player.getAttribute(this.playerIsAreaName);
	                inp.Owner = player.getName();
	                inp.OwnerID = player.getUID();
	                this.IDs.add(inp);
	                // Builds a frame and label for every online player, using the entry just
	                // appended at the end of IDs.
	                this.server.getAllPlayers().forEach(sPlayer -> {
	                	createWorldArea(sPlayer, newArea, this.IDs.get(this.IDs.size()-1));
	                });
	                if(this.debug>0) System.out.println("["+plugin.getDescription("name")+"] Test IDs "+areaID+" "+newArea.getID()+" "+player.getAttribute(this.playerIsAreaName)+"\n\t"+IDs.toString());
	                
	                if(show) {
	                	// Check mode finds no VisibleArea row yet for a brand-new area; the
	                	// unchecked show in the finally block is the one that records it.
	                	this.showArea(player, this.getAreaBy(player, newArea.getID()));
	                }
	                 
				 } catch (SQLException e) {
					 System.err.println("[" + plugin.getDescription("name") + "] "+e.getMessage());
				 } finally {
					// Runs even when the insert failed, so creation mode is always left. makeDB is
					// then called with whatever areaID was reached, which is 0 after a failed
					// insert.
					this.getAreaSelectCancle(player);
					if(this.makeDB(player, areaID)) this.showArea(player, this.getAreaBy(player, newArea.getID()), false);
				 }
			}
		});
		
	}
	
	public void getAreaSelectCancle(Player player) {
		// Undoes each attribute that getArea set.
		player.setAttribute(this.playerIsAreaCreate, false);
		player.setAttribute(this.playerCreateAreaDaten, null);
		player.setAttribute(this.playerIsAreaName,"");
		player.setAttribute(this.playerIsAreaEigenschaft,"");
		player.disableAreaSelectionTool();
		// The configured select and cancel keys, as getArea registers them
		player.unregisterKeys(new int[]{ wgCRT.getKeyInputValue(sysConfig.getValue("KEY_AreaSelect")), wgCRT.getKeyInputValue(sysConfig.getValue("KEY_AreaCancle")) });
		((GuiElement) player.getAttribute(this.playerGuiLabelAreaCreateEnter)).setVisible(false);
	}
	
	
	/**
	 * Runs the given select list against the join of Areas, Rechte and MSG for one server id. It
	 * returns that row's columns as String, Integer or Long according to the declared type names
	 * VARCHAR, INTEGER and BIGINT. Other types are skipped, so "AreaName, Prio" gives ["Home",
	 * 10], but the list can be shorter than the column count.
	 */
	public Object getDBWert(int srvID, String sqlQueryTabelle) {
		
		ArrayList<Object> res = new ArrayList<Object>();
		
		if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getDBWert SELECT "+sqlQueryTabelle+" FROM Areas, Rechte, MSG WHERE srvID = "+srvID+" and Rechte.rAreaID=Areas.AreaID and Rechte.rMsgID=MSG.msgID");
		
		try (ResultSet result = sqlite.executeQuery("SELECT "+sqlQueryTabelle+" FROM Areas, Rechte, MSG WHERE srvID = "+srvID+" and Rechte.rAreaID=Areas.AreaID and Rechte.rMsgID=MSG.msgID" )) {
			if (result != null) {
				
				ResultSetMetaData rsmd = result.getMetaData();
		        int columnCount = rsmd.getColumnCount();
		        
		        for(int i=1;i<=columnCount;i++) {

		        	String s = rsmd.getColumnTypeName(i);
		        	if(s.equals("VARCHAR")) {
		        		res.add(result.getString(i));
		        	} else if(s.equals("INTEGER")) {
		        		res.add(result.getInt(i));
		        	} else if(s.equals("BIGINT")) {
		        		res.add(result.getLong(i));
		        	}
		        	
		        }
				
			}
			// The return value is fixed before the finally block runs, so nulling res there does
			// not affect this result.
			return res;
		} catch (SQLException e) {
			System.err.println("["+plugin.getDescription("name")+"] getDBWert[srClose]: "+e.getMessage());
			if(!e.getMessage().equals("ResultSet closed")) System.err.println("["+plugin.getDescription("name")+"] getDBWert: "+e.getMessage());
		} finally {
			res = null;
		}
		
		// Reached only after an exception; by then the finally block has set res to null, so
		// callers get null.
		return res;
							
	}
	
	/**
	 * True only when the Rechte, Areas and MSG updates all succeeded or were not needed.
	 */
	public Boolean setDBWert(int srvID, Object[][] sqlQueryTabelle) {
		Boolean[] bol = this.setDBWertArray(srvID, sqlQueryTabelle);
		return (bol[0] && bol[1] && bol[2]);
	}
	
	/**
	 * Takes pairs of {column, value} and sorts them by column name into three SET clauses. The
	 * four message columns go to MSG, the listed area columns go to Areas, and every other name
	 * goes to Rechte. {{"Prio",5},{"PVP",1}} updates Areas and Rechte and leaves MSG untouched.
	 * Returns flags in the order Rechte, Areas, MSG.
	 */
	public Boolean[] setDBWertArray(int srvID, Object[][] sqlQueryTabelle) {
		
		int n = 0;
		int m = 0;
		int a = 0;
		
		if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] setDBWert Liste "+sqlQueryTabelle.length+"");
		
	    String sqlQuery = "";
	    String sqlMsgQuery = "";
	    String sqlAreaQuery = "";
	    ArrayList<Object> sqlValues = new ArrayList<Object>();
	    ArrayList<Object> sqlMsgValues = new ArrayList<Object>();
	    ArrayList<Object> sqlAreaValues = new ArrayList<Object>();
	    boolean returnValue = false;
	    boolean returnArea = false;
	    boolean returnMsg = false;
	    
		for (Object[] subArray : sqlQueryTabelle) {
			
			if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] setDBWert Value "+subArray.length+" "+n);
			
			if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] setDBWert Name["+subArray[0]+"] Value["+subArray[1]+"]");
			
			if(subArray[0].equals("AreaWelcomMsg") || subArray[0].equals("AreaFarewellMsg") || subArray[0].equals("NoEnterAreaMsg") || subArray[0].equals("NoLeaveAreaMsg")) {
				// A comma goes before every column after the first, giving for example
				// "\"A\"=?,\"B\"=?".
				if(m>0) sqlMsgQuery += ",";
				sqlMsgQuery += quoteColumn(subArray[0])+"=?";
				// Values are collected in the same order as their placeholders; bindValues relies
				// on that order.
				sqlMsgValues.add(subArray[1]);
				m++;
			} else if(subArray[0].equals("AreaName") || subArray[0].equals("Eigentümer") || subArray[0].equals("EigentümerID") || subArray[0].equals("Eigenschaft") || subArray[0].equals("Mitglieder") ||
					subArray[0].equals("previousID") || subArray[0].equals("Prio") || subArray[0].equals("Buyable") || subArray[0].equals("Price") || subArray[0].equals("StartBlockposX") || subArray[0].equals("StartBlockposY") ||
					subArray[0].equals("StartBlockposZ") || subArray[0].equals("EndBlockposX") || subArray[0].equals("EndBlockposY") || subArray[0].equals("EndBlockposZ") ||
					subArray[0].equals("StartChunkposX") || subArray[0].equals("StartChunkposY") || subArray[0].equals("StartChunkposZ") || subArray[0].equals("EndChunkposX") ||
					subArray[0].equals("EndChunkposY") || subArray[0].equals("EndChunkposZ") ) {
				if(a>0) sqlAreaQuery += ",";
				sqlAreaQuery += quoteColumn(subArray[0])+"=?";
				sqlAreaValues.add(subArray[1]);
				a++;
			} else {
				if(n>0) sqlQuery += ",";
				sqlQuery += quoteColumn(subArray[0])+"=?";
				sqlValues.add(subArray[1]);
				n++;
			}
		}
		
		if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] setDBWert sqlQuery:"+sqlQuery);
		if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] setDBWert sqlAreaQuery:"+sqlAreaQuery);
		if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] setDBWert sqlMsgQuery:"+sqlMsgQuery);
		
		Connection connection = sqlite.getConnection();
		
		// An Areas update with no server id above 0 is skipped but still counts as success.
		if(!sqlAreaQuery.equals("") && srvID>0) {
			try (PreparedStatement prep = connection.prepareStatement("UPDATE Areas SET "+sqlAreaQuery+" WHERE srvID = "+srvID+" ")
			) {
				bindValues(prep, sqlAreaValues);
				prep.executeUpdate();
				returnArea = true;
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] setDBWert: "+e.getMessage());
			}
		} else {
			returnArea = true;
		}
		
		if(!sqlMsgQuery.equals("")) {
			// The MSG row is reached through the area's Rechte row and its rMsgID.
			try (PreparedStatement prep = connection.prepareStatement("UPDATE MSG SET "+sqlMsgQuery+" WHERE exists ( select * FROM Rechte,Areas where Areas.srvID = "+srvID+" and Areas.AreaID = Rechte.rAreaID and Rechte.rMsgID = MSG.msgID ) ")
			) {
				bindValues(prep, sqlMsgValues);
				prep.executeUpdate();
				returnMsg = true;
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] setDBWert: "+e.getMessage());
			}
		} else {
			returnMsg = true;
		}
		
		if(!sqlQuery.equals("")) {
			// The Rechte rows are reached through rAreaID matching the area's AreaID.
			try (PreparedStatement prep = connection.prepareStatement("UPDATE Rechte SET "+sqlQuery+" WHERE exists ( select * FROM Areas where Areas.srvID = "+srvID+" and Areas.AreaID = Rechte.rAreaID ) ")
			) {
				bindValues(prep, sqlValues);
				prep.executeUpdate();
				returnValue = true;
				
			} catch (SQLException e) {
				System.err.println("["+plugin.getDescription("name")+"] setDBWert: "+e.getMessage());
			}
		} 
		
		// With no Rechte columns the Rechte flag is true, as the Areas and MSG flags are.
		if(sqlQuery.equals("")) returnValue = true; 
		if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] setDBWert Rechte["+returnValue+"] Area["+returnArea+"] Msg["+returnMsg+"] " );
				
        return new Boolean[] { returnValue, returnArea, returnMsg  };
							
		
	}
	
	/**
	 * Column names cannot be bound as parameters, so each one is wrapped in double quotes with
	 * inner quotes doubled: ab"c becomes "ab""c".
	 */
	private static String quoteColumn(Object name) {
		return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
	}
	
	private static void bindValues(PreparedStatement prep, ArrayList<Object> values) throws SQLException {
		// JDBC parameters start at 1, hence i + 1. Strings use setString, and every other value
		// goes through setObject.
		for (int i = 0; i < values.size(); i++) {
			Object value = values.get(i);
			if (value instanceof String) {
				prep.setString(i + 1, (String) value);
			} else {
				prep.setObject(i + 1, value);
			}
		}
	}
	
	/**
	 * Finds stored areas whose box holds pos. X uses start <= x+1 and end >= x, Y needs start <= y
	 * <= end, and Z uses start <= z and end >= z-1. For pos (10.5, 4, 7), a match needs start X <=
	 * 11.5, end X >= 10.5, and Z from at most 7 to at least 6. Returns the matches sorted roughly
	 * smallest first, or an empty list.
	 */
	public ArrayList<classDimension> getAreasFromPos(Vector3f pos) {
		
		ArrayList<classDimension> dimList = new ArrayList<classDimension>();

		try (ResultSet result = sqlite.executeQuery("SELECT * FROM 'Areas' WHERE (GlobalStartposX <= "+(pos.getX()+1)+" and GlobalEndposX >= "+(pos.getX()+0)+") and (GlobalStartposY <= "+(pos.getY()+0)+" and GlobalEndposY >= "+(pos.getY()+0)+") and (GlobalStartposZ <= "+(pos.getZ()+0)+" and GlobalEndposZ >= "+(pos.getZ()-1)+") " )) {
			if (result != null) {
				
				float pX = pos.getX();
				float pY = pos.getY();
				float pZ = pos.getZ();
				
				if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos Finde Area @["+pX+"-"+pY+"-"+pZ+"] ");
				
				while (result.next()) {
					if( result != null ) {
						if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos    "+result.getString("AreaName")+" "+result.getInt("srvID"));
						if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos    Start    @["+result.getFloat("GlobalStartposX")+"|"+result.getFloat("GlobalStartposY")+"|"+result.getFloat("GlobalStartposZ")+"] ");
						if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos    End      @["+result.getFloat("GlobalEndposX")+"|"+result.getFloat("GlobalEndposY")+"|"+result.getFloat("GlobalEndposZ")+"] ");
						
						// The size on each axis, end minus start, is what the ordering below
						// compares.
						double dX = result.getFloat("GlobalEndposX") - result.getFloat("GlobalStartposX");
						double dY = result.getFloat("GlobalEndposY") - result.getFloat("GlobalStartposY");
						double dZ = result.getFloat("GlobalEndposZ") - result.getFloat("GlobalStartposZ");
						
						if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos    Dimension ["+dX+"|"+dY+"|"+dZ+"] ");
						
						classDimension dim = new classDimension();
						dim.Name = result.getString("AreaName");
						dim.srvID = result.getInt("srvID");
						dim.dbID = result.getInt("AreaID");
						dim.x = dX;
						dim.y = dY;
						dim.z = dZ;
						// n counts the existing entries that the new one equals or exceeds on all
						// axes. nPos records n at each entry it does not, and the new entry goes
						// in at the last such nPos. With [A(2,2,2)], B(5,5,5) is appended;
						// C(1,1,1) then gets nPos 0, giving [C,A,B].
						if(dimList.size()>0) {
							int n = 0;
							int nPos = -1;
							for(classDimension dimm : dimList) {
								if(dim.x >= dimm.x && dim.y >= dimm.y && dim.z >= dimm.z) {
									if(this.debug>3) System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos       Dimension["+dimm.Name+"|"+dimm.srvID+"] größer "+n);
									n++;
								} else {
									if(this.debug>3) System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos       Dimension["+dimm.Name+"|"+dimm.srvID+"] kleiner "+n);
									nPos = n;
								}
							}
							if(nPos>=0) {
								dimList.add(nPos, dim);
							} else {
								dimList.add(dim);
							}
						} else {
							dimList.add(dim);
						}
			    	}
				}
				
				if(this.debug>1) for(classDimension dimm : dimList) {
					System.out.println("["+plugin.getDescription("name")+"] getAreasFromPos Liste["+dimm.Name+"|"+dimm.srvID+"] ");
				}
				
				if(this.debug>3) System.out.println("["+plugin.getDescription("name")+"] <NL>");
				
			}
		} catch (SQLException e) {
			System.err.println("["+plugin.getDescription("name")+"] getAreasFromPos: "+e.getMessage());
		}
        
		
		return dimList;

	}
	
	/**
	 * True when the player is an admin with AccesAllAdmin set, or owns or is grouped into any
	 * stored area at the position of res's frame. Owner and group hits from any one area are
	 * enough. A null res gives false.
	 */
	boolean getBerechtigt(Player player, classWorldArea res) {
		
		float aPosX, aPosY, aPosZ;
		boolean owner = false;
		boolean gruppe = false;
		boolean admin;
		
 		if(res!=null) {
 			
 			if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt res "+res.srvID);
			aPosX = res.Area.getArea().getStartBlockPosition().x + (res.Area.getArea().getEndBlockPosition().x - res.Area.getArea().getStartBlockPosition().x) / 2;
			aPosY = res.Area.getArea().getStartBlockPosition().y + (res.Area.getArea().getEndBlockPosition().y - res.Area.getArea().getStartBlockPosition().y) / 2;
			aPosZ = res.Area.getArea().getStartBlockPosition().z + (res.Area.getArea().getEndBlockPosition().z - res.Area.getArea().getStartBlockPosition().z) / 2;
			if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt resAreaPos["+aPosX+"|"+aPosY+"|"+aPosZ+"]");
			
			// Every area overlapping the frame position is checked, not only res itself.
			ArrayList<classDimension> liste = getAreasFromPos(res.Area.getPosition());
			
			for(classDimension posArea : liste) {
				
				if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt are "+posArea.srvID);
				boolean noGroup = false;
				int areaID = 0;
				int rechteID = 0;
				
				try (PreparedStatement abfrage = sqlite.getConnection().prepareStatement("SELECT * FROM 'Areas', 'Rechte', 'GroupList' WHERE Areas.srvID = "+posArea.srvID+" and Areas.AreaID = Rechte.rAreaID and Areas.AreaID = gAreaID and GroupName = ? ")) {
					// Lowercased to match the group names groupAdd stores.
					abfrage.setString(1, player.getPermissionGroup().toLowerCase());
					ResultSet result = abfrage.executeQuery();
					if (result != null) {
						if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt mit Gruppe Vorhanden");
				        if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt mit Gruppe Vorhanden II");
	                    // With no matching group row, this read throws, and the catch sets
	                    // noGroup, which moves on to the owner-only query below.
	                    areaID = result.getInt("AreaID");
	                    if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt mit Gruppe Vorhanden "+areaID);
	                    rechteID = result.getInt("RechteID");
	                    if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt mit Gruppe Vorhanden "+rechteID);
	                    result.getString("Eigentümer");
				        long ownerID = result.getLong("EigentümerID");
				        if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt mit Gruppe Vorhanden "+ownerID);
				        if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt mit Gruppe Vorhanden aID["+areaID+"] rID["+rechteID+"]  result["+result+"]");
				        // owner is set when EigentümerID equals the player's UID. gruppe is set
				        // when the area lists the player's permission group.
				        if(areaID!=0 && rechteID!=0) {
				        	if(ownerID == player.getUID()) owner = true;
				        	gruppe = true;
				        } else noGroup = true; 
						
					}
				} catch (SQLException e) {
					System.err.println("["+plugin.getDescription("name")+"] "+e.getMessage());
					noGroup = true;
				}
				
				if(noGroup) {
					
					try (ResultSet result = sqlite.executeQuery("SELECT * FROM 'Areas', 'Rechte' WHERE Areas.srvID = "+posArea.srvID+" and Areas.AreaID = Rechte.rAreaID ")) {
						if (result != null) {
							if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt ohne Gruppe Vorhanden");
		                    areaID = result.getInt("AreaID");
		                    rechteID = result.getInt("RechteID");
		                    result.getString("Eigentümer");
					        long ownerID = result.getLong("EigentümerID");
					        if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt ohne Gruppe Vorhanden aID["+areaID+"] rID["+rechteID+"]  result["+result+"]");
					        // Without a group row, only ownership is checked, and only when both
					        // ids are nonzero.
					        if( (areaID!=0 && rechteID!=0) && ownerID == player.getUID()) {
					        	owner = true;
					        }
								
						}
					} catch (SQLException e) {
						System.err.println("["+plugin.getDescription("name")+"] "+e.getMessage());
					}
				}
			}
			
			// The config value counts only when it reads "true", in any case.
			admin = (player.isAdmin() && this.sysConfig.getValue("AccesAllAdmin").toLowerCase().equals("true"));
			if(this.debug>2) System.out.println("["+plugin.getDescription("name")+"] getBerechtigt Rechte Admin["+admin+"] Owner["+owner+"] Gruppe["+gruppe+"] ");
			return admin || owner || gruppe ;
			
			
		} else return false;
					
	}
	
	/**
	 * Creates the permission data for a new area. It inserts an empty MSG row, inserts a Rechte
	 * row linked to the area and that MSG, writes the Rechte id back into MSG, and then sets every
	 * permission column to 0. MSG comes first because Rechte needs its id, and the back-link waits
	 * for the Rechte id.
	 */
	public boolean makeDB(Player player, int areaID) {

	    int rechteID = 0;
	    int msgID = 0;
		Connection connection = sqlite.getConnection();
		
		
		
		try (PreparedStatement prep = connection.prepareStatement("INSERT INTO 'MSG' ('AreaWelcomMsg', 'AreaFarewellMsg', 'NoEnterAreaMsg', 'NoLeaveAreaMsg') VALUES (?, ?, ?, ?)") ) {
            
			prep.setString(1, "");
			prep.setString(2, "");
			prep.setString(3, "");
			prep.setString(4, "");
            prep.executeUpdate();
            
            ResultSet result = prep.getGeneratedKeys();
			// If the insert or the key read fails, msgID stays 0 and Rechte is linked to 0.
			if( result != null ) msgID = result.getInt(1);
		} catch (SQLException e) {
			System.err.println("["+plugin.getDescription("name")+"] MSG I "+e.getMessage());
		}
		
		try (PreparedStatement prep = connection.prepareStatement("INSERT INTO 'Rechte' ('rAreaID', 'rMsgID', 'HealingPoint', 'BrokenBonesPoint', 'BleedingPoint', 'DefineOwner', 'Music') VALUES (?, ?, ?, ?, ?, ?, ?)") ) {
            
			prep.setInt(1, areaID);
			prep.setInt(2, msgID);
			prep.setInt(3, 0);
			prep.setInt(4, 0);
			prep.setInt(5, 0);
			prep.setInt(6, 0);
			prep.setString(7, "");
			prep.executeUpdate();
            
            ResultSet result = prep.getGeneratedKeys();
			if( result != null ) rechteID = result.getInt(1);
			if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] SQL Rechte I erstellt");
		} catch (SQLException e) {
			System.err.println("["+plugin.getDescription("name")+"] Rechte I "+e.getMessage());
		}
		
		// Links the message row back to its Rechte row, so each MSG row can be traced from both
		// sides.
		try (PreparedStatement prep = connection.prepareStatement("UPDATE MSG SET mRechteID = ?"+
																  "WHERE msgID = "+msgID+" ")
		) {
			prep.setInt(1, rechteID);
			prep.executeUpdate();
			if(this.debug>0) System.out.println("["+plugin.getDescription("name")+"] SQL MSG erstellt");
		} catch (SQLException e) {
			System.err.println("["+plugin.getDescription("name")+"] MSG II "+e.getMessage());
		}
		 																			
		// 44 permissions, each with a flag, a Group and a Player column, make the 132
		// placeholders. Adding a permission means three more columns and three more bindings, in
		// the same order.
		try (PreparedStatement prep = connection.prepareStatement("UPDATE Rechte SET Enter = ?, EnterGroup = ?, EnterPlayer = ?, "+
					"Leave = ?, LeaveGroup = ?, LeavePlayer = ?, "+
					"ChestAccess = ?, ChestAccessGroup = ?, ChestAccessPlayer = ?, "+
					"ChestToInv = ?, ChestToInvGroup = ?, ChestToInvPlayer = ?, "+
					"InvToChest = ?, InvToChestGroup = ?, InvToChestPlayer = ?, "+
					"ChestDrop = ?, ChestDropGroup = ?, ChestDropPlayer = ?, "+
					"Chat = ?, ChatGroup = ?, ChatPlayer = ?, "+
					"Command = ?, CommandGroup = ?, CommandPlayer = ?, "+
					"Craft = ?, CraftGroup = ?, CraftPlayer = ?, "+
					"PVP = ?, PVPGroup = ?, PVPPlayer = ?, "+
					"InteractElement = ?, InteractElementGroup = ?, InteractElementPlayer = ?, "+
					"InteractObject = ?, InteractObjectGroup = ?, InteractObjectPlayer = ?, "+
					"Damage = ?, DamageGroup = ?, DamagePlayer = ?, "+
					"PickupItem = ?, PickupItemGroup = ?, PickupItemPlayer = ?, "+
					"Sleep = ?, SleepGroup = ?, SleepPlayer = ?, "+
					"Fly = ?, FlyGroup = ?, FlyPlayer = ?, "+
					"DoorOpen = ?, DoorOpenGroup = ?, DoorOpenPlayer = ?, "+
					"BlueprintCreate = ?, BlueprintCreateGroup = ?, BlueprintCreatePlayer = ?, "+
					"CreativModus = ?, CreativModusGroup = ?, CreativModusPlayer = ?, "+
					"CreativePlaceBlock = ?, CreativePlaceBlockGroup = ?, CreativePlaceBlockPlayer = ?, "+
					"CreativePlaceVegetation = ?, CreativePlaceVegetationGroup = ?, CreativePlaceVegetationPlayer = ?, "+
					"CreativeTerrainEdit = ?, CreativeTerrainEditGroup = ?, CreativeTerrainEditPlayer = ?, "+
					"DestroyBlock = ?, DestroyBlockGroup = ?, DestroyBlockPlayer = ?, "+
					"DestroyConstruction = ?, DestroyConstructionGroup = ?, DestroyConstructionPlayer = ?, "+
					"DestroyObject = ?, DestroyObjectGroup = ?, DestroyObjectPlayer = ?, "+
					"DestroyTerrain = ?, DestroyTerrainGroup = ?, DestroyTerrainPlayer = ?, "+
					"DestroyVegetation = ?, DestroyVegetationGroup = ?, DestroyVegetationPlayer = ?, "+
					"PlaceBlock = ?, PlaceBlockGroup = ?, PlaceBlockPlayer = ?, "+
					"PlaceBlueprint = ?, PlaceBlueprintGroup = ?, PlaceBlueprintPlayer = ?, "+
					"PlaceConstruction = ?, PlaceConstructionGroup = ?, PlaceConstructionPlayer = ?, "+
					"PlaceGrass = ?, PlaceGrassGroup = ?, PlaceGrassPlayer = ?, "+
					"PlaceObject = ?, PlaceObjectGroup = ?, PlaceObjectPlayer = ?, "+
					"PlaceTerrain = ?, PlaceTerrainGroup = ?, PlaceTerrainPlayer = ?, "+
					"PlaceVegetation = ?, PlaceVegetationGroup = ?, PlaceVegetationPlayer = ?, "+
					"PlaceWater = ?, PlaceWaterGroup = ?, PlaceWaterPlayer = ?, "+
					"RemoveConstruction = ?, RemoveConstructionGroup = ?, RemoveConstructionPlayer = ?, "+
					"RemoveGrass = ?, RemoveGrassGroup = ?, RemoveGrassPlayer = ?, "+
					"RemoveObject = ?, RemoveObjectGroup = ?, RemoveObjectPlayer = ?, "+
					"RemoveVegetation = ?, RemoveVegetationGroup = ?, RemoveVegetationPlayer = ?, "+
					"RemoveWater = ?, RemoveWaterGroup = ?, RemoveWaterPlayer = ?, "+
					"Healing = ?, HealingGroup = ?, HealingPlayer = ?, "+
					"BrokenBones = ?, BrokenBonesGroup = ?, BrokenBonesPlayer = ?, "+
					"Bleeding = ?, BleedingGroup = ?, BleedingPlayer = ?, "+
					"Explosion = ?, ExplosionGroup = ?, ExplosionPlayer = ? "+
					"WHERE RechteID = "+rechteID+" AND rAreaID = "+areaID+" ")) {
			
			// Every permission column starts at 0 for a new area.
			int defValue = 0;
			prep.setInt(1, defValue);
			prep.setInt(2, defValue);
			prep.setInt(3, defValue);
			prep.setInt(4, defValue);
			prep.setInt(5, defValue);
			prep.setInt(6, defValue);
			prep.setInt(7, defValue);
			prep.setInt(8, defValue);
			prep.setInt(9, defValue);
			prep.setInt(10, defValue);
			prep.setInt(11, defValue);
			prep.setInt(12, defValue);
			prep.setInt(13, defValue);
			prep.setInt(14, defValue);
			prep.setInt(15, defValue);
			prep.setInt(16, defValue);
			prep.setInt(17, defValue);
			prep.setInt(18, defValue);
			prep.setInt(19, defValue);
			prep.setInt(20, defValue);
			prep.setInt(21, defValue);
			prep.setInt(22, defValue);
			prep.setInt(23, defValue);
			prep.setInt(24, defValue);
			prep.setInt(25, defValue);
			prep.setInt(26, defValue);
			prep.setInt(27, defValue);
			prep.setInt(28, defValue);
			prep.setInt(29, defValue);
			prep.setInt(30, defValue);
			prep.setInt(31, defValue);
			prep.setInt(32, defValue);
			prep.setInt(33, defValue);
			prep.setInt(34, defValue);
			prep.setInt(35, defValue);
			prep.setInt(36, defValue);
			prep.setInt(37, defValue);
			prep.setInt(38, defValue);
			prep.setInt(39, defValue);
			prep.setInt(40, defValue);
			prep.setInt(41, defValue);
			prep.setInt(42, defValue);
			prep.setInt(43, defValue);
			prep.setInt(44, defValue);
			prep.setInt(45, defValue);
			prep.setInt(46, defValue);
			prep.setInt(47, defValue);
			prep.setInt(48, defValue);
			prep.setInt(49, defValue);
			prep.setInt(50, defValue);
			prep.setInt(51, defValue);
			prep.setInt(52, defValue);
			prep.setInt(53, defValue);
			prep.setInt(54, defValue);
			prep.setInt(55, defValue);
			prep.setInt(56, defValue);
			prep.setInt(57, defValue);
			prep.setInt(58, defValue);
			prep.setInt(59, defValue);
			prep.setInt(60, defValue);
			prep.setInt(61, defValue);
			prep.setInt(62, defValue);
			prep.setInt(63, defValue);
			prep.setInt(64, defValue);
			prep.setInt(65, defValue);
			prep.setInt(66, defValue);
			prep.setInt(67, defValue);
			prep.setInt(68, defValue);
			prep.setInt(69, defValue);
			prep.setInt(70, defValue);
			prep.setInt(71, defValue);
			prep.setInt(72, defValue);
			prep.setInt(73, defValue);
			prep.setInt(74, defValue);
			prep.setInt(75, defValue);
			prep.setInt(76, defValue);
			prep.setInt(77, defValue);
			prep.setInt(78, defValue);
			prep.setInt(79, defValue);
			prep.setInt(80, defValue);
			prep.setInt(81, defValue);
			prep.setInt(82, defValue);
			prep.setInt(83, defValue);
			prep.setInt(84, defValue);
			prep.setInt(85, defValue);
			prep.setInt(86, defValue);
			prep.setInt(87, defValue);
			prep.setInt(88, defValue);
			prep.setInt(89, defValue);
			prep.setInt(90, defValue);
			prep.setInt(91, defValue);
			prep.setInt(92, defValue);
			prep.setInt(93, defValue);
			prep.setInt(94, defValue);
			prep.setInt(95, defValue);
			prep.setInt(96, defValue);
			prep.setInt(97, defValue);
			prep.setInt(98, defValue);
			prep.setInt(99, defValue);
			prep.setInt(100, defValue);
			prep.setInt(101, defValue);
			prep.setInt(102, defValue);
			prep.setInt(103, defValue);
			prep.setInt(104, defValue);
			prep.setInt(105, defValue);
			prep.setInt(106, defValue);
			prep.setInt(107, defValue);
			prep.setInt(108, defValue);
			prep.setInt(109, defValue);
			prep.setInt(110, defValue);
			prep.setInt(111, defValue);
			prep.setInt(112, defValue);
			prep.setInt(113, defValue);
			prep.setInt(114, defValue);
			prep.setInt(115, defValue);
			prep.setInt(116, defValue);
			prep.setInt(117, defValue);
			prep.setInt(118, defValue);
			prep.setInt(119, defValue);
			prep.setInt(120, defValue);
			prep.setInt(121, defValue);
			prep.setInt(122, defValue);
			prep.setInt(123, defValue);
			prep.setInt(124, defValue);
			prep.setInt(125, defValue);
			prep.setInt(126, defValue);
			prep.setInt(127, defValue);
			prep.setInt(128, defValue);
			prep.setInt(129, defValue);
			prep.setInt(130, defValue);
			prep.setInt(131, defValue);
			prep.setInt(132, defValue);
			prep.executeUpdate();
			if(this.debug>0) System.out.println("["+plugin.getDescription("name")+"] SQL Rechte II erstellt");
			// The return value reflects only this last update; failures in the earlier steps are
			// logged but do not change it.
			return true;
		} catch (SQLException e) {
			System.err.println("["+plugin.getDescription("name")+"] Rechte II "+e.getMessage());
			return false;
		}
        
		
	}
	
	
	/**
	 * Adds a GroupList row only when the lowercased name is one of the server's permission groups.
	 * The name is stored lowercased, matching how getBerechtigt queries it. Returns whether the
	 * insert ran without error.
	 */
	public boolean groupAdd(Player player, int areaID, String gruppeName, int rechteID ) {

		boolean result = false;
		int groupID = 0;
		Connection connection = sqlite.getConnection();
		
		if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] groupAdd  AllPermissionGroups: "+this.server.getAllPermissionGroups()+" ");
		if(this.server.getAllPermissionGroups().contains( gruppeName.toLowerCase() )) {
			try (PreparedStatement prep = connection.prepareStatement("INSERT INTO 'GroupList' ('GroupListName', 'gRechteID', 'gAreaID', 'GroupName', 'GroupID') VALUES (?, ?, ?, ?, ?)") ) {
	            
				prep.setString(1, "");
				prep.setInt(2, rechteID);
				prep.setInt(3, areaID);
				prep.setString(4, gruppeName.toLowerCase());
				prep.setInt(5, 0);
	            prep.executeUpdate();
	            
	            ResultSet resultKey = prep.getGeneratedKeys();
	            if( resultKey != null ) groupID = resultKey.getInt(1);
	            result = true;
				
	        } catch (SQLException e) {
	        	System.err.println("["+plugin.getDescription("name")+"] MSG I "+e.getMessage());
	        }
			if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] groupAdd ");
		} else {
			// An unknown group sends the player the list of available groups and returns false.
			player.sendTextMessage(String.format(plugin.parseColor("[E]//ToDo: MSG add Gruppe nicht gefunden, mögliche Gruppen: %s"), this.server.getAllPermissionGroups()));
		}
		
        return result;
						
	}
	
	/**
	 * GroupName is compared as passed, while groupAdd stores it lowercased, so callers need to
	 * pass the lowercased name to match. Returns true whenever the delete runs without error, even
	 * if no row matched.
	 */
	boolean groupRemove(int areaID, String gruppeName) {
		
		Connection connection = sqlite.getConnection();
		boolean result = false;
		
		try {
			PreparedStatement prep = connection.prepareStatement("DELETE FROM 'GroupList' WHERE gAreaID = "+areaID+" and GroupName = ? ");
			prep.setString(1, gruppeName);
            prep.executeUpdate();
            
            if(this.debug>1) System.out.println("["+plugin.getDescription("name")+"] groupRemove ");
            result = true;
            
        } catch (SQLException e) {
            System.err.println("["+plugin.getDescription("name")+"] "+e.getMessage());
        }
		
        return result;
						
	}
	
	

}

/*
 * Starts the protection plugin on a Rising World server and holds the helpers its listeners call
 * for area lookup, colour markup and permission checks. onEnable runs only when the SprachAPI
 * plugin is loaded. It then opens a per-world SQLite file, creates the tables, builds the system,
 * colour and world-default configurations, sets up the area and text helpers, makes sure the
 * whole-world area matches the WorldAsArea setting, and registers four listeners. Without
 * SprachAPI it only registers a start-error listener. The listeners share this instance's database
 * handle, configs, area helper and debug level, so none of these are usable before onEnable has
 * finished.
 */
package de.melririo;

import de.melririo.tools.classColorSet;
import de.melririo.tools.classDimension;
import de.melririo.tools.classWorldArea;
import de.melririo.tools.wgCRT;
import de.melririo.tools.wgConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import net.risingworld.api.Plugin;
import net.risingworld.api.Server;
import net.risingworld.api.World;
import net.risingworld.api.database.Database;
import net.risingworld.api.objects.Player;

/**
 * One instance serves as the plugin entry point and as the shared context handed to every
 * listener. Its fields are null or empty until onEnable fills them.
 */
public class WorldGard extends Plugin {

    /**
     * Self-reference set at the start of onEnable. The helpers below use it for getDescription and
     * getPluginByName.
     */
    private WorldGard plugin;
    private Server server;
    private World world;
    /**
     * Handle to the per-world SQLite database. It is opened in onEnable and stays null if
     * SprachAPI is missing; getSqlite hands it to other classes.
     */
    private Database sqlite;
    /**
     * The file path includes the plugin name and the world name, so each world gets its own
     * database file.
     */
    private String sSQLite;
    public Database getSqlite() {return sqlite;}
	/**
	 * Verbosity of console output. It starts at 1 so the startup messages print before the config
	 * is read, then takes the configured "Debug" value. The checks below print at levels above 0,
	 * 1, 2, 3 or 4, with more detail the higher the level.
	 */
	private int debug = 1;

    /**
     * System settings such as key bindings, the admin and owner bypass switches, WorldAsArea and
     * the per-command permission entries. getRight and WorldAsArea read them by key.
     */
    private wgConfig sysConfig;

    public int getDebug() { return debug; }

    public wgConfig getSysConfig() { return sysConfig; }
    
    /**
     * Colour settings, read only in onEnable to fill wgCol.
     */
    private wgConfig colConfig;

    /**
     * Colour tags that parseColor substitutes for placeholders. Its fields are only assigned in
     * onEnable.
     */
    classColorSet wgCol = new classColorSet();
    private wgClassText textDaten;
    private wgArea area;
    
    public wgClassText getTextDaten() { return textDaten; }
    
    public wgArea getAreaDaten() { return area; }
    
    
    /**
     * Default flag values for the whole-world area. WorldAsArea reads one value per flag column
     * when it creates that area.
     */
    wgConfig woldConfig;
   

	/**
	 * Names of the flags whose default is stored as text rather than as -1/0. WorldAsArea fills
	 * it, currently with "Music" only.
	 */
	ArrayList<String> strList = new ArrayList<String>();
    /**
     * Key made of the plugin name plus a fixed suffix. It is assigned in onEnable.
     */
    String playerNoFlyCound;

    /**
     * Each step depends on the ones before it. The database must exist before initDB, sysConfig
     * must be read before debug is replaced, and colConfig before wgCol is filled. area must be
     * created and enabled before WorldAsArea, which calls into it. The listeners are registered
     * last so they only ever see initialised state.
     */
    @Override
    public void onEnable() {
        System.out.println("[WorldGard] Enabled");

        plugin = this;
        // The whole setup runs only when SprachAPI is present; otherwise the branches below handle
        // the standby case.
        if (plugin.getPluginByName("SprachAPI") != null)
        {

        server = getServer();

        world = getWorld();

        // For example, plugin name "WorldGard" and world "Alpha" give getPath() +
        // "/database/WorldGard-Alpha.db".
        sSQLite = getPath() + "/database/" + getDescription("name") + "-" + world.getName() + ".db";
        sqlite = getSQLiteConnection(sSQLite);

        
        playerNoFlyCound = plugin.getDescription("name") + "_playerNoFlyCound";

        if (debug > 0)
            System.out.println("[" + plugin.getDescription("name") + "] Verbindung zur Datenbank wurde hergestellt! ");

        // Tables are created before anything below queries or inserts into them. WorldAsArea in
        // particular depends on Areas and Rechte existing.
        initDB();
        if (debug > 0) System.out.println("[" + plugin.getDescription("name") + "] Datenbank initalisiert! ");

        // Pairs of {key, default value} handed to wgConfig, which answers getValue by key. The
        // commented template above describes the meaning of the _Owner, _ParentOwner and _Group
        // suffixes.
        String[][] sysConfigArray = {
                { "KEY_GUI", "KEY_B"}, //GUI
                { "KEY_AreaSelect", "KEY_RETURN"}, //Area Selektieren
                { "KEY_AreaCancle", "KEY_ESCAPE"}, //Area Select löschen
                { "Debug", "1"}, //Debug 0=aus
                { "AccesAllAdmin", "true"}, //Admins dürfen alles und umgehen das Berechtigungssystem
                { "AccesAllUser", "true"}, //Eigentümer dürfen in ihrer Area alles und umgehen das Berechtigungssystem
                { "WorldAsArea", "true"}, //Benutze Welt als Area mit den Standart Variablen
                //FlagTemplate--------------
                // "SYSNAMEFlags_Owner", "false", as Boolean, Kommand darf der Owner, Admin oder Berechtiger ausführen
                // "SYSNAMEFlags_ParentOwner", "false", as Boolean, Kommand darf der Owner-Parent, Owner, Admin oder Berechtiger ausführen
                // "SYSNAMEFlags_Group", "", as String, Kommand darf die Parent-Gruppe, Owner, Admin oder Berechtiger ausführen
                //--------------------------
                {"COMMAND_world_Group", ""},
                {"COMMAND_RemoveAreaByOwner", "true"},
                {"COMMAND_RemoveArea_Group", ""},
                {"COMMAND_Setowner_Group", ""},
                {"COMMAND_AddCategory_Group", ""},
                {"COMMAND_Setparent_Group", ""},
                {"COMMAND_Setparent_ParentOwner", "true"},
                {"COMMAND_Editconfig_Group", ""},
                {"COMMAND_Editdefault_Group", ""},
                {"COMMAND_flag_Owner", "false"},
                {"COMMAND_flag_ParentOwner", "true"},
                {"COMMAND_flag_Group", ""},
                {"COMMAND_define_Group", "false"},
                {"COMMAND_define_ParentOwner", "false"},
        };
        // Built while debug is still 1, so this config's own logging uses the initial level.
        sysConfig = new wgConfig("System", sysConfigArray, this, debug);
        // From here on debug follows the configured value. A non-numeric "Debug" value makes
        // parseInt throw NumberFormatException and ends onEnable at this point.
        debug = Integer.parseInt(sysConfig.getValue("Debug"));

        // The values are tag strings of the form "[#rrggbb]", which parseColor inserts verbatim
        // into message text.
        String[][] colConfigArray = {
                { "cmdCommando", "[#ffa500]"},
                { "cmdParameter1", "[#00d278]"},
                { "cmdParameter2", "[#a4ffa4]"},
                { "cmdHelp", "[#ffffc0]"},
                { "cmdInfo", "[#00a5ff]"},
                { "cmdError", "[#ffaaaa]"},
                { "cmdOK", "[#aaffaa]"},
                { "cmdNormal", "[#ffffff]"}
        };
        colConfig = new wgConfig("Color", colConfigArray, this, debug);


        // These keys map onto the short fields parseColor uses: N normal, F error, OK success, H1
        // command, H2/H3 parameters, H4 help, H5 info.
        wgCol.N = colConfig.getValue("cmdNormal");
        wgCol.F = colConfig.getValue("cmdError");
        wgCol.OK = colConfig.getValue("cmdOK");
        wgCol.H1 = colConfig.getValue("cmdCommando");
        wgCol.H2 = colConfig.getValue("cmdParameter1");
        wgCol.H3 = colConfig.getValue("cmdParameter2");
        wgCol.H4 = colConfig.getValue("cmdHelp");
        wgCol.H5 = colConfig.getValue("cmdInfo");

        // Each flag has companion Group and Player keys. WorldAsArea uses only the base names
        // (those without "Group" or "Player") and turns "true" into -1 and anything else into 0.
        // So "Enter" "true" becomes -1, while "Chat" "1" becomes 0. "Music" is kept as text.
        String[][] woldConfigArray = {
                {"Enter", "true"},
                {"EnterGroup", ""},
                {"EnterPlayer", ""},
                {"Leave", "true"},
                {"LeaveGroup", ""},
                {"LeavePlayer", ""},
                {"ChestAccess", "false"},
                {"ChestAccessGroup", ""},
                {"ChestAccessPlayer", ""},
                {"ChestToInv", "false"},
                {"ChestToInvGroup", ""},
                {"ChestToInvPlayer", ""},
                {"InvToChest", "false"},
                {"InvToChestGroup", ""},
                {"InvToChestPlayer", ""},
                {"ChestDrop", "false"},
                {"ChestDropGroup", ""},
                {"ChestDropPlayer", ""},
                {"Chat", "1"},
                {"ChatGroup", ""},
                {"ChatPlayer", ""},
                {"Command", "false"},
                {"CommandGroup", ""},
                {"CommandPlayer", ""},
                {"Craft", "true"},
                {"CraftGroup", ""},
                {"CraftPlayer", ""},
                {"PVP", "false"},
                {"PVPGroup", ""},
                {"PVPPlayer", ""},
                {"InteractElement", "false"},
                {"InteractElementGroup", ""},
                {"InteractElementPlayer", ""},
                {"InteractObject", "false"},
                {"InteractObjectGroup", ""},
                {"InteractObjectPlayer", ""},
                {"Damage", "true"},
                {"DamageGroup", ""},
                {"DamagePlayer", ""},
                {"PickupItem", "false"},
                {"PickupItemGroup", ""},
                {"PickupItemPlayer", ""},
                {"Sleep", "false"},
                {"SleepGroup", ""},
                {"SleepPlayer", ""},
                {"Fly", "false"},
                {"FlyGroup", ""},
                {"FlyPlayer", ""},
                {"DoorOpen", "false"},
                {"DoorOpenGroup", ""},
                {"DoorOpenPlayer", ""},
                {"BlueprintCreate", "false"},
                {"BlueprintCreateGroup", ""},
                {"BlueprintCreatePlayer", ""},
                {"CreativModus", "false"},
                {"Gamemode", ""},
                {"CreativModusGroup", ""},
                {"CreativModusPlayer", ""},
                {"CreativePlaceBlock", "false"},
                {"CreativePlaceBlockGroup", ""},
                {"CreativePlaceBlockPlayer", ""},
                {"CreativePlaceVegetation", "false"},
                {"CreativePlaceVegetationGroup", ""},
                {"CreativePlaceVegetationPlayer", ""},
                {"CreativeTerrainEdit", "false"},
                {"CreativeTerrainEditGroup", ""},
                {"CreativeTerrainEditPlayer", ""},
                {"DestroyBlock", "false"},
                {"DestroyBlockGroup", ""},
                {"DestroyBlockPlayer", ""},
                {"DestroyConstruction", "false"},
                {"DestroyConstructionGroup", ""},
                {"DestroyConstructionPlayer", ""},
                {"DestroyObject", "false"},
                {"DestroyObjectGroup", ""},
                {"DestroyObjectPlayer", ""},
                {"DestroyTerrain", "false"},
                {"DestroyTerrainGroup", ""},
                {"DestroyTerrainPlayer", ""},
                {"DestroyVegetation", "false"},
                {"DestroyVegetationGroup", ""},
                {"DestroyVegetationPlayer", ""},
                {"PlaceBlock", "false"},
                {"PlaceBlockGroup", ""},
                {"PlaceBlockPlayer", ""},
                {"PlaceBlueprint", "false"},
                {"PlaceBlueprintGroup", ""},
                {"PlaceBlueprintPlayer", ""},
                {"PlaceConstruction", "false"},
                {"PlaceConstructionGroup", ""},
                {"PlaceConstructionPlayer", ""},
                {"PlaceGrass", "false"},
                {"PlaceGrassGroup", ""},
                {"PlaceGrassPlayer", ""},
                {"PlaceObject", "false"},
                {"PlaceObjectGroup", ""},
                {"PlaceObjectPlayer", ""},
                {"PlaceTerrain", "false"},
                {"PlaceTerrainGroup", ""},
                {"PlaceTerrainPlayer", ""},
                {"PlaceVegetation", "false"},
                {"PlaceVegetationGroup", ""},
                {"PlaceVegetationPlayer", ""},
                {"PlaceWater", "false"},
                {"PlaceWaterGroup", ""},
                {"PlaceWaterPlayer", ""},
                {"RemoveConstruction", "false"},
                {"RemoveConstructionGroup", ""},
                {"RemoveConstructionPlayer", ""},
                {"RemoveGrass", "false"},
                {"RemoveGrassGroup", ""},
                {"RemoveGrassPlayer", ""},
                {"RemoveObject", "false"},
                {"RemoveObjectGroup", ""},
                {"RemoveObjectPlayer", ""},
                {"RemoveVegetation", "false"},
                {"RemoveVegetationGroup", ""},
                {"RemoveVegetationPlayer", ""},
                {"RemoveWater", "false"},
                {"RemoveWaterGroup", ""},
                {"RemoveWaterPlayer", ""},
                {"Healing", "false"},
                {"HealingGroup", ""},
                {"HealingPlayer", ""},
                {"BrokenBones", "true"},
                {"BrokenBonesGroup", ""},
                {"BrokenBonesPlayer", ""},
                {"Bleeding", "true"},
                {"BleedingGroup", ""},
                {"BleedingPlayer", ""},
                {"Explosion", "false"},
                {"ExplosionGroup", ""},
                {"ExplosionPlayer", ""},
                {"Music", ""},
        };
        // Created after debug was read from the config, so this one gets the configured level.
        woldConfig = new wgConfig("World", woldConfigArray, this, debug);
        // The area helper receives this plugin, through which it reaches the database and configs.
        area = new wgArea(this);
        area.setDebug(debug);
        if (debug > 0) System.out.println("[" + plugin.getDescription("name") + "] Debug[" +  debug + "] ");

        // The text helper gets its debug level before INI runs, so initialisation logging follows
        // the configured level.
        textDaten = new wgClassText();
        textDaten.setDebug(debug);
        textDaten.INI(this);

        // Must come before WorldAsArea, which calls area.makeDB and area.setDBWert.
        area.onEnable();
        WorldAsArea();

        // Every listener receives this instance and reaches shared state through its getters and
        // package-level helpers.
        registerEventListener(new WorldGardListener(this));
        registerEventListener(new WorldGardListenerCommand(this));
        registerEventListener(new WorldGardListenerPlayer(this));
        registerEventListener(new WorldGardListenerPlayerWorld(this));

        // Texts are looked up with a null player, which prints them without a per-player language.
        System.out.println("[" + plugin.getDescription("name") + "] " +  textDaten.getText(null,"bnt_Abbruch"));
        System.out.println("[" + plugin.getDescription("name") + "] " +  textDaten.getText(null,"Variable"));
        System.out.println();
        }
        else if (plugin.getPluginByName("SprachAPI") == null){
            System.err.println("[" + plugin.getDescription("name") + "-ERR] Das Plugin 'SprachAPI' ist nicht installiert! Bitte installieren!");
        }


        // A separate check for the same case. It puts the plugin in standby and registers only the
        // start-error listener, with no other listener and no database.
        if (plugin.getPluginByName("SprachAPI") == null) {
            System.err.println("[" + plugin.getDescription("name") + "-ERR] Plugin im Standbay...");
            registerEventListener(new WorldGardStartErrorListener(this));
        }

    }

    @Override
    public void onDisable() {
        // Only logs; nothing in the shown code is released here.
        System.out.println("[WorldGard] Desabled");
    }

    /**
     * Every statement uses CREATE TABLE IF NOT EXISTS, so it is safe to run on each start. An
     * existing table is left unchanged, though, so editing a column list here does not alter a
     * database file that already exists.
     */
    private void initDB(){
   
        // One row per area. It holds srvID (0 for the whole world), owner name and ID, corners in
        // chunk, block and global coordinates, previousID, buy settings and Prio.
        sqlite.execute("CREATE TABLE IF NOT EXISTS 'Areas' ( "
                        + "'AreaID' INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "'srvID' INTEGER, "
                        + "'AreaName' VARCHAR(64), "
                        + "'Eigentümer' VARCHAR(64), "
                        + "'EigentümerID' BIGINT, "
                        + "'Eigenschaft'  VARCHAR(64), "
                        + "'Mitglieder' VARCHAR(64), "
                        + "'StartChunkposX' INTEGER, "
                        + "'StartChunkposY' INTEGER, "
                        + "'StartChunkposZ' INTEGER, "
                        + "'StartBlockposX' INTEGER, "
                        + "'StartBlockposY' INTEGER, "
                        + "'StartBlockposZ' INTEGER, "
                        + "'GlobalStartposX' FLOAT, "
                        + "'GlobalStartposY' FLOAT, "
                        + "'GlobalStartposZ' FLOAT, "
                        + "'EndChunkposX' INTEGER, "
                        + "'EndChunkposY' INTEGER, "
                        + "'EndChunkposZ' INTEGER, "
                        + "'EndBlockposX' INTEGER, "
                        + "'EndBlockposY' INTEGER, "
                        + "'EndBlockposZ' INTEGER, "
                        + "'GlobalEndposX' FLOAT, "
                        + "'GlobalEndposY' FLOAT, "
                        + "'GlobalEndposZ' FLOAT, "
                        + "'previousID' INTEGER, "
                        + "'Buyable' INTEGER, "
                        + "'Price' INTEGER, "
                        + "'Prio' INTEGER "
                        + "); ");

        sqlite.execute("CREATE TABLE IF NOT EXISTS 'Rechte' ( "
                        + "'RechteID' INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "'rAreaID' INTEGER, "
                        + "'rMsgID' INTEGER, "
                        + "'HealingPoint' INTEGER, "
                        + "'BrokenBonesPoint' INTEGER, "
                        + "'BleedingPoint' INTEGER, "
                        + "'DefineOwner' INTEGER, "
                        + "'Music' VARCHAR(64), "
                        + "'Enter' INTEGER, "
                        + "'EnterGroup' INTEGER, "
                        + "'EnterPlayer' INTEGER, "
                        + "'Leave' INTEGER, "
                        + "'LeaveGroup' INTEGER, "
                        + "'LeavePlayer' INTEGER, "
                        + "'ChestAccess' INTEGER, "
                        + "'ChestAccessGroup' INTEGER, "
                        + "'ChestAccessPlayer' INTEGER, "
                        + "'ChestToInv' INTEGER, "
                        + "'ChestToInvGroup' INTEGER, "
                        + "'ChestToInvPlayer' INTEGER, "
                        + "'InvToChest' INTEGER, "
                        + "'InvToChestGroup' INTEGER, "
                        + "'InvToChestPlayer' INTEGER, "
                        + "'ChestDrop' INTEGER, "
                        + "'ChestDropGroup' INTEGER, "
                        + "'ChestDropPlayer' INTEGER, "
                        + "'Chat' INTEGER, "
                        + "'ChatGroup' INTEGER, "
                        + "'ChatPlayer' INTEGER, "
                        + "'Command' INTEGER, "
                        + "'CommandGroup' INTEGER, "
                        + "'CommandPlayer' INTEGER, "
                        + "'Craft' INTEGER, "
                        + "'CraftGroup' INTEGER, "
                        + "'CraftPlayer' INTEGER, "
                        + "'PVP' INTEGER, "
                        + "'PVPGroup' INTEGER, "
                        + "'PVPPlayer' INTEGER, "
                        + "'InteractElement' INTEGER, "
                        + "'InteractElementGroup' INTEGER, "
                        + "'InteractElementPlayer' INTEGER, "
                        + "'InteractObject' INTEGER, "
                        + "'InteractObjectGroup' INTEGER, "
                        + "'InteractObjectPlayer' INTEGER, "
                        + "'Damage' INTEGER, "
                        + "'DamageGroup' INTEGER, "
                        + "'DamagePlayer' INTEGER, "
                        + "'PickupItem' INTEGER, "
                        + "'PickupItemGroup' INTEGER, "
                        + "'PickupItemPlayer' INTEGER, "
                        + "'Sleep' INTEGER, "
                        + "'SleepGroup' INTEGER, "
                        + "'SleepPlayer' INTEGER, "
                        + "'Fly' INTEGER, "
                        + "'FlyGroup' INTEGER, "
                        + "'FlyPlayer' INTEGER, "
                        + "'DoorOpen' INTEGER, "
                        + "'DoorOpenGroup' INTEGER, "
                        + "'DoorOpenPlayer' INTEGER, "
                        + "'BlueprintCreate' INTEGER, "
                        + "'BlueprintCreateGroup' INTEGER, "
                        + "'BlueprintCreatePlayer' INTEGER, "
                        + "'CreativModus' INTEGER, "
                        + "'Gamemode' INTEGER, "
                        + "'CreativModusGroup' INTEGER, "
                        + "'CreativModusPlayer' INTEGER, "
                        + "'CreativePlaceBlock' INTEGER, "
                        + "'CreativePlaceBlockGroup' INTEGER, "
                        + "'CreativePlaceBlockPlayer' INTEGER, "
                        + "'CreativePlaceVegetation' INTEGER, "
                        + "'CreativePlaceVegetationGroup' INTEGER, "
                        + "'CreativePlaceVegetationPlayer' INTEGER, "
                        + "'CreativeTerrainEdit' INTEGER, "
                        + "'CreativeTerrainEditGroup' INTEGER, "
                        + "'CreativeTerrainEditPlayer' INTEGER, "
                        + "'DestroyBlock' INTEGER, "
                        + "'DestroyBlockGroup' INTEGER, "
                        + "'DestroyBlockPlayer' INTEGER, "
                        + "'DestroyConstruction' INTEGER, "
                        + "'DestroyConstructionGroup' INTEGER, "
                        + "'DestroyConstructionPlayer' INTEGER, "
                        + "'DestroyObject' INTEGER, "
                        + "'DestroyObjectGroup' INTEGER, "
                        + "'DestroyObjectPlayer' INTEGER, "
                        + "'DestroyTerrain' INTEGER, "
                        + "'DestroyTerrainGroup' INTEGER, "
                        + "'DestroyTerrainPlayer' INTEGER, "
                        + "'DestroyVegetation' INTEGER, "
                        + "'DestroyVegetationGroup' INTEGER, "
                        + "'DestroyVegetationPlayer' INTEGER, "
                        + "'PlaceBlock' INTEGER, "
                        + "'PlaceBlockGroup' INTEGER, "
                        + "'PlaceBlockPlayer' INTEGER, "
                        + "'PlaceBlueprint' INTEGER, "
                        + "'PlaceBlueprintGroup' INTEGER, "
                        + "'PlaceBlueprintPlayer' INTEGER, "
                        + "'PlaceConstruction' INTEGER, "
                        + "'PlaceConstructionGroup' INTEGER, "
                        + "'PlaceConstructionPlayer' INTEGER, "
                        + "'PlaceGrass' INTEGER, "
                        + "'PlaceGrassGroup' INTEGER, "
                        + "'PlaceGrassPlayer' INTEGER, "
                        + "'PlaceObject' INTEGER, "
                        + "'PlaceObjectGroup' INTEGER, "
                        + "'PlaceObjectPlayer' INTEGER, "
                        + "'PlaceTerrain' INTEGER, "
                        + "'PlaceTerrainGroup' INTEGER, "
                        + "'PlaceTerrainPlayer' INTEGER, "
                        + "'PlaceVegetation' INTEGER, "
                        + "'PlaceVegetationGroup' INTEGER, "
                        + "'PlaceVegetationPlayer' INTEGER, "
                        + "'PlaceWater' INTEGER, "
                        + "'PlaceWaterGroup' INTEGER, "
                        + "'PlaceWaterPlayer' INTEGER, "
                        + "'RemoveConstruction' INTEGER, "
                        + "'RemoveConstructionGroup' INTEGER, "
                        + "'RemoveConstructionPlayer' INTEGER, "
                        + "'RemoveGrass' INTEGER, "
                        + "'RemoveGrassGroup' INTEGER, "
                        + "'RemoveGrassPlayer' INTEGER, "
                        + "'RemoveObject' INTEGER, "
                        + "'RemoveObjectGroup' INTEGER, "
                        + "'RemoveObjectPlayer' INTEGER, "
                        + "'RemoveVegetation' INTEGER, "
                        + "'RemoveVegetationGroup' INTEGER, "
                        + "'RemoveVegetationPlayer' INTEGER, "
                        + "'RemoveWater' INTEGER, "
                        + "'RemoveWaterGroup' INTEGER, "
                        + "'RemoveWaterPlayer' INTEGER, "
                        + "'Healing' INTEGER, "
                        + "'HealingGroup' INTEGER, "
                        + "'HealingPlayer' INTEGER, "
                        + "'BrokenBones' INTEGER, "
                        + "'BrokenBonesGroup' INTEGER, "
                        + "'BrokenBonesPlayer' INTEGER, "
                        + "'Bleeding' INTEGER, "
                        + "'BleedingGroup' INTEGER, "
                        + "'BleedingPlayer' INTEGER, "
                        + "'Explosion' INTEGER, "
                        + "'ExplosionGroup' INTEGER, "
                        + "'ExplosionPlayer' INTEGER "
                        + "); ");

        // Links a permission group name to an area and rights row. getRight matches GroupName
        // against the player's lower-cased permission group, so names must be stored in lower case
        // to match.
        sqlite.execute("CREATE TABLE IF NOT EXISTS 'GroupList' ( "
                        + "'GroupListID' INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "'GroupListName' VARCHAR(64), "
                        + "'gRechteID' INTEGER, "
                        + "'gAreaID' INTEGER, "
                        + "'GroupName' VARCHAR(64), "
                        + "'GroupID' INTEGER "
                        + "); ");

        // Area messages. A rights row points here through rMsgID, which getRight uses as a join
        // condition.
        sqlite.execute("CREATE TABLE IF NOT EXISTS 'MSG' ( "
                        + "'msgID' INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "'AreaWelcomMsg' VARCHAR(128), "
                        + "'AreaFarewellMsg' VARCHAR(128), "
                        + "'NoEnterAreaMsg' VARCHAR(128), "
                        + "'NoLeaveAreaMsg' VARCHAR(128), "
                        + "'mRechteID' INTEGER "
                        + "); ");



        // Records which player sees which area, tied to Areas through vAreaID.
        sqlite.execute("CREATE TABLE IF NOT EXISTS 'VisibleArea' ( "
                        + "'VisibleID' INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + "'vAreaID' INTEGER, "
                        + "'Player' VARCHAR(64), "
                        + "'PlayerID' BIGINT, "
                        + "FOREIGN KEY(vAreaID) REFERENCES Areas(AreaID))");


        if (debug > 0) System.out.println("[" + plugin.getDescription("name") + "] Lade DB");

    }

    /**
     * Keeps the whole-world area in step with the WorldAsArea setting. When the setting is on and
     * no Areas row with srvID 0 exists, it inserts one spanning all coordinates and fills its
     * rights from woldConfig. When the setting is off, it deletes that area and the rows tied to
     * it.
     */
    void WorldAsArea()
    {
        // The comparison ignores case, so "True" or "TRUE" also enables it.
        if (sysConfig.getValue("WorldAsArea").toLowerCase().equals("true"))
        {
            // Collects the flag column names from the Rechte table for building the world area's
            // rights.
            ArrayList<String> sFlags = new ArrayList<String>();
            // An empty result makes getInt throw; the world area is then created in the catch block
            try (ResultSet result = sqlite.executeQuery("SELECT * FROM 'Areas' "
                        + "WHERE srvID=" + 0
                        + " ")) {

                if (result != null) {
                    // The value is only read to test whether the row exists; a missing row throws
                    // and leads into the catch block below.
                    result.getInt("AreaID");
                    if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] WorldAsArea srvID[OK]");

                } else {
                    if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] WorldAsArea srvID[NULL]");
                }


            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] WorldAsArea srvID[ERR]\n" + e.getMessage());


                try (ResultSet result3 = sqlite.executeQuery("PRAGMA table_info( " + "Rechte" + " )")) {
                    if (result3 != null) {
                        while (result3.next())
                            {
                            int cid = result3.getInt( "cid" );
                            String name =  result3.getString( "name" );
                            // For example, cid 3 "HealingPoint" and cid 8 "Enter" pass the filter,
                            // while "EnterGroup" and "EnterPlayer" are dropped.
                            if (cid > 2 && !name.contains("Group") && !name.contains("Player"))
                                {
                                if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] WorldAsArea Rechte Liste " + name);
                                sFlags.add(name);
                                }

                            }

                    }
                } catch (SQLException ex)
                {
                    System.err.println("[" + plugin.getDescription("name") + "] " + ex.getMessage());
                }

                // Uses the raw JDBC connection so a prepared insert can return the generated
                // AreaID.
                Connection connection = sqlite.getConnection();
                try (PreparedStatement prep = connection.prepareStatement("INSERT INTO 'Areas' ('AreaName', 'Eigentümer', 'srvID', 'Prio', 'GlobalStartposX', 'GlobalStartposY', 'GlobalStartposZ', 'GlobalEndposX', 'GlobalEndposY', 'GlobalEndposZ', 'Eigenschaft', 'Mitglieder', 'EigentümerID', 'Buyable', 'Price') VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
                    prep.setString(1, "World");
                    prep.setString(2, "##SYSTEM##");
                    prep.setInt(3, 0);
                    // The world area gets priority 10.
                    prep.setInt(4, 10);
                    // -2.1474836E9F equals -2^31 as a float and its positive form +2^31, so the
                    // box covers every position whose coordinates fit in an int.
                    prep.setFloat(5, -2.1474836E9F);
                    prep.setFloat(6, -2.1474836E9F);
                    prep.setFloat(7, -2.1474836E9F);
                    prep.setFloat(8, 2.1474836E9F);
                    prep.setFloat(9, 2.1474836E9F);
                    prep.setFloat(10, 2.1474836E9F);

                    prep.setString(11, "World");
                    prep.setString(12, "Mitglieder");
                    prep.setLong(13, 0);
                    prep.setInt(14, 0);
                    prep.setInt(15, 0);
                    prep.executeUpdate();
                    // Stays -1 unless a generated key is returned.
                    int dbID = -1;
                    ResultSet result2 = prep.getGeneratedKeys();
                    if (result2 != null) {
                        dbID = result2.getInt(1);
                        // Hands the new AreaID to the area helper with no player attached.
                        area.makeDB(null, dbID);
                        // The lambda below cannot reassign a local variable, so the growing array
                        // lives in this holder object instead.
                        classWoldLambert worldLam = new classWoldLambert();
                    	// strList is reset before use because it is an instance field that keeps
                    	// its contents between calls.
                    	strList.clear();
                    	strList.add("Music");
                           
                        sFlags.forEach((t) -> {
                        	if(debug>3) System.out.println("[" + plugin.getDescription("name") + "] WorldAsArea Flags |" + t + "|");
                        	if(debug>3) System.out.println("[" + plugin.getDescription("name") + "] WorldAsArea woldConfig |" + woldConfig.getValue(t) + "|");
                        	
                        
                        	// Flags for which woldConfig yields null are left out of the world
                        	// area's values.
                        	if(woldConfig.getValue(t) != null)
                            {
                        		Object[] obj = null;
                        		
                        		if(strList.contains(t))
                        		{
									// Text flags such as Music keep their configured string.
									obj = new Object[]{t, (woldConfig.getValue(t).getClass().equals(String.class)) ? woldConfig.getValue(t) : ""};
                        		}
								else
								{
									// A value of "true", in any case, becomes -1 (allowed); every
									// other value, including "1" or "", becomes 0.
									obj = new Object[]{t, woldConfig.getValue(t).toLowerCase().equals("true") ? -1 : 0};
								}
                                
                                // The array returned by addElement replaces the held one, so the
                                // pairs accumulate in flag-column order.
                                worldLam.wold = wgCRT.addElement(worldLam.wold, obj);
                            }
                        });
                        
                        // Passes 0, the srvID the insert gave the world area, together with the
                        // collected {flag, value} pairs.
                        area.setDBWert(0, worldLam.wold);
                    }
                } catch (SQLException ex)
                {
                    System.err.println("[" + plugin.getDescription("name") + "] " + ex.getMessage());

                }

            }

        }
        else
            {
            // With WorldAsArea off, the world area and its rows are removed on every start. The
            // AreaID is read first because the Areas row is deleted before the dependent tables
            // are cleaned by that ID; VisibleArea, keyed by srvID, by the world area's 0.
            if (debug > 1) System.out.println("[" + plugin.getDescription("name") + "] WorldAsArea DB löschen");
            // The IDs start at -1. If a lookup fails, the deletes that use them match no row,
            // because AUTOINCREMENT keys are positive.
            PreparedStatement prep = null;
            Connection connection = null;
            
            int aID = -1;
            int rID = -1;
            int mID = -1;
            try (ResultSet result3 = sqlite.executeQuery("SELECT * FROM 'Areas' "
                        + "WHERE srvID = " + 0
                        + " ")) {

                if (result3 != null) {
                    aID = result3.getInt("AreaID");
                }
            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Get Rechte Info" + e.getMessage());
            }
        	connection = sqlite.getConnection();
            try {
            	// Removes the world area row itself; aID was read beforehand for the dependent
            	// deletes.
            	prep = connection.prepareStatement("DELETE FROM 'Areas' "
                        + "WHERE srvID = " + 0
                        + " ");

            	prep.executeUpdate();
            	prep.close();

            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Del Areas" + e.getMessage());
            }
            
            try {
            	// Each delete has its own try block, so a failure on one table does not stop the
            	// ones after it.
            	prep = connection.prepareStatement("DELETE FROM 'VisibleArea' "
                        + "WHERE vAreaID = " + 0
                        + " ");

            	prep.executeUpdate();
            	prep.close();

            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Del VisibleAreas" + e.getMessage());
            }


            // The rights ID and message ID are read before the Rechte row is deleted, because the
            // MSG and GroupList deletes need them.
            try (ResultSet result3 = sqlite.executeQuery("SELECT * FROM 'Rechte' "
                        + "WHERE rAreaID = " + aID
                        + " ")) {

                if (result3 != null) {
                    rID = result3.getInt("RechteID");
                    mID = result3.getInt("rMsgID");
                }
            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Get Rechte Info" + e.getMessage());
            }
            try {
            	prep = connection.prepareStatement("DELETE FROM 'Rechte' "
                        + "WHERE rAreaID = " + aID
                        + " ");

            	prep.executeUpdate();
            	prep.close();

            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Del Rechte" + e.getMessage());
            }
            try {
            	prep = connection.prepareStatement("DELETE FROM 'MSG' "
                        + "WHERE msgID = " + mID
                        + " ");

            	prep.executeUpdate();
            	prep.close();

            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Del MSG" + e.getMessage());
            }
            try {
            	prep = connection.prepareStatement("DELETE FROM 'GroupList' "
                        + "WHERE gRechteID = " + rID
                        + " ");

            	prep.executeUpdate();
            	prep.close();

            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Del GroupList" + e.getMessage());
            }
            try {
            	// Rows here are keyed by the area ID read at the start.
            	prep = connection.prepareStatement("DELETE FROM 'MitgliedList' "
                        + "WHERE mAreaID = " + aID
                        + " ");

            	prep.executeUpdate();
            	prep.close();

            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Del MitgliedListe" + e.getMessage());
            }
            try {
            	// Rows here are keyed by the rights ID read above.
            	prep = connection.prepareStatement("DELETE FROM 'PlayerList' "
                        + "WHERE pRechteID = " + rID
                        + " ");

            	prep.executeUpdate();
            	prep.close();

            } catch (SQLException e) {
                System.err.println("[" + plugin.getDescription("name") + "] Del PlayerListe" + e.getMessage());
            }
        }
    }

    /**
     * Replaces the short placeholders with the configured colour tags. With the default colours,
     * "[E]No access" becomes "[#ffaaaa]No access". Only the case variants listed are recognised.
     * String.replace throws NullPointerException on a null replacement, so this must only be
     * called after onEnable has filled wgCol.
     */
    public String parseColor(String text)
    {
        String result = text;

        result = result.replace("[N]", wgCol.N);
        result = result.replace("[n]", wgCol.N);
        result = result.replace("[E]", wgCol.F);
        result = result.replace("[e]", wgCol.F);
        result = result.replace("[C]", wgCol.H1);
        result = result.replace("[c]", wgCol.H1);
        result = result.replace("[P1]", wgCol.H2);
        result = result.replace("[p1]", wgCol.H2);
        result = result.replace("[P2]", wgCol.H3);
        result = result.replace("[p2]", wgCol.H3);
        result = result.replace("[H]", wgCol.H4);
        result = result.replace("[h]", wgCol.H4);
        result = result.replace("[I]", wgCol.H5);
        result = result.replace("[i]", wgCol.H5);
        result = result.replace("[OK]", wgCol.OK);
        result = result.replace("[ok]", wgCol.OK);
        result = result.replace("[Ok]", wgCol.OK);
        result = result.replace("[oK]", wgCol.OK);
        result = result.replace("[O]", wgCol.OK);
        result = result.replace("[o]", wgCol.OK);

        return result;
    }


    /**
     * Same as the four-argument form with the permission check switched on.
     */
    Object[] getAreaAndParameter(Player player, String[] cmd, String command) {
    	return getAreaAndParameter(player, cmd, command, true);
	}
    
    /**
     * Resolves which area a command refers to and what text follows the area part. It returns
     * {srvID, remainder}, or {-1, null} when no area applies; on a failed lookup or denial it also
     * sends the player a message. The lookup order is: explicit "-help", then add/remove with an
     * area id or name, then an area id or name in cmd[2], then a flag name with the area at the
     * player's position, and with fewer than three tokens the area at the position. prüfeRechte
     * false skips the denial so the caller can decide.
     */
    Object[] getAreaAndParameter(Player player, String[] cmd, String command, boolean prüfeRechte) {


		int findArea = -1;
		String inCommand = null;

		boolean param = false;


		// With three or more tokens, cmd[2] decides between help, add/remove and an area or flag
		// argument.
		if (cmd.length >= 3) {
			// "-help" anywhere in cmd[2] is accepted, but only from admins. Anyone else gets {-1,
			// null} with no message.
			if(cmd[2].toLowerCase().contains("-help"))
    		{
				if (player.isAdmin()) {
                	
                    if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter flags help");

					inCommand= "-help";
					findArea = -1;
                } 
    		}
		
			else if(cmd.length >= 4 && (cmd[2].toLowerCase().equals("add") || cmd[2].toLowerCase().equals("remove")))
	        {
	    		classWorldArea res = null;

	            int memID = -1;
	            // A number selects the area by id; anything else, including a negative number,
	            // selects it by name. Without cmd[3], add or remove is read as a name below.
	            try{
	                memID = Integer.parseInt(cmd[3]);
	            } catch (NumberFormatException e) {
	                memID = -1;
	            }
	            if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter Area int[" + memID + "]");
	            if (memID >= 0)
	            {
	                res = area.getAreaBy(player, memID);
	            }
	            else
	            {
	            	res = area.getAreaBy(player, cmd[3]);
	            }		            	
	            
				if (res != null) {

    	
					// The result is ignored when prüfeRechte is false, so callers can check rights
					// themselves.
					boolean berechtigt = area.getBerechtigt(player, res);
    	            
					if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter flags[I] Name Name[" + res.Name + "] Ausfüren[" + berechtigt + "] ");

					
					if (!berechtigt && prüfeRechte) {
						player.sendTextMessage(plugin.parseColor("[E]" + getTextDaten().getText(player, "command_no_authorization")));
    				} 
					else 
					{
						findArea = res.srvID;
						// The offset counts one leading character plus each token and its space.
						// For example, "/wg flag add Home Enter true" with cmd {wg, flag, add,
						// Home, …} gives 1+2+1+4+1+3+1+4 = 17, which leaves " Enter true".
						inCommand = command.substring(1 + cmd[0].length() + 1 + cmd[1].length() + 1 + cmd[2].length() + 1+ cmd[3].length());
    				}
	            	
            	}
    			else
	            {
    				
    				// Only the first area returned for the player's position is used.
    				ArrayList<classDimension> res2 = area.getAreasFromPos(player.getPosition());
    				if (res2.size() >= 1) 
    				{
    					// The position lookup yields dimension entries, so the full area is
    					// fetched before the rights check.
    					boolean berechtigt = area.getBerechtigt(player, area.getAreaBy(player, res2.get(0)));
    					
    					if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter add/remove Name[" + res2.get(0).Name + "] Ausfüren[" + berechtigt + "] ");
    					
    					if (!berechtigt && prüfeRechte) 
    					{
    						player.sendTextMessage(plugin.parseColor("[E]" + getTextDaten().getText(player, "command_no_authorization")));
    					} 
    					else 
    					{
    						findArea = res2.get(0).srvID;
    						// Here the remainder starts right after cmd[2], because cmd[3] was not
    						// an area and belongs to the parameters.
    						inCommand = command.substring(1 + cmd[0].length() + 1 + cmd[1].length() + 1 + cmd[2].length());
    					}
    				}
    				else
    				{
    					player.sendTextMessage(plugin.parseColor("[H]"+getTextDaten().getText(player, "command_no_Area_found")));
    				}
                }
	        }
			else
			{
				// cmd[2] is tried as an area, by id if it parses as a non-negative number,
				// otherwise by name.
				classWorldArea res = null;

	            int memID = -1;
	            try{
	                memID = Integer.parseInt(cmd[2]);
	            } catch (NumberFormatException e) {
	                memID = -1;
	            }
	            if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter Area int[" + memID + "]");
	            if (memID >= 0)
	            {
	                res = area.getAreaBy(player, memID);
	            }
	            else
	            {
	            	res = area.getAreaBy(player, cmd[2]);
	            }		            	
	            
				if (res != null) {

    	
					boolean berechtigt = area.getBerechtigt(player, res);
    	            
					if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter flags[P] Name Name[" + res.Name + "] Ausfüren[" + berechtigt + "] ");

					if (!berechtigt && prüfeRechte) {
						player.sendTextMessage(plugin.parseColor("[E]" + getTextDaten().getText(player, "command_no_authorization")));
    				} 
					else 
					{
						findArea = res.srvID;
						// The remainder is cut at an offset built from one leading character, one
						// space and the lengths of the first three tokens.
						inCommand = command.substring(1 + cmd[0].length() + 1 + cmd[1].length()  + cmd[2].length());
    				}
	            	
            	}
    			else
				{

					// cmd[2] is not an area, so it is checked for a flag name; only then is the
					// area at the player's position used.
					if (debug > 3) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter flags noArea");
					



						try (ResultSet result3 = sqlite.executeQuery("PRAGMA table_info( " + "Rechte" + " )")) {
				            if (result3 != null) {
				                while (result3.next())
				                    {
				                    int cid = result3.getInt( "cid" );
				                    String name =  result3.getString( "name" );
				                    if (cid > 2 && !name.contains("Group") && !name.contains("Player"))
				                        {
				                        if (debug > 3) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter flags Liste " + name);
										// The match is a case-insensitive substring test, so
										// "enter" or "enter=true" both match "Enter". Which flag
										// matched does not matter, only that one did.
										if (cmd[2].toLowerCase().contains(name.toLowerCase()))
										{
											if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter flags Liste Finde " + name);
				                            param = true;
											break;
										}
				                        }

				                    }

				            }
				        } catch (SQLException ex)
				        {
				            System.err.println("[" + plugin.getDescription("name") + "] " + ex.getMessage());
				        }
		
					if (param)
					{
						ArrayList<classDimension> res2 = area.getAreasFromPos(player.getPosition());
						if (res2.size() >= 1) 
						{
							boolean berechtigt = area.getBerechtigt(player, area.getAreaBy(player, res2.get(0)));
		
							if (debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getAreaAndParameter flags Name Name[" + res2.get(0).Name + "] Ausfüren[" + berechtigt + "] ");

		
							if (!berechtigt && prüfeRechte) {
								player.sendTextMessage(plugin.parseColor("[E]" + getTextDaten().getText(player, "command_no_authorization")));
							} 
							else 
							{
								findArea = res2.get(0).srvID;
								// The remainder starts after the first two tokens, since cmd[2] is
								// a parameter here.
								inCommand = command.substring(1 + cmd[0].length() + cmd[1].length());
							}
						}
						else
						{
							player.sendTextMessage(plugin.parseColor("[H]"+getTextDaten().getText(player, "command_no_Area_found")));
						}
					}
					else
					{
						player.sendTextMessage(plugin.parseColor("[H]"+getTextDaten().getText(player, "command_no_Area_found")));
					}

            	}
			}
		}
		else
		{
			// With fewer than three tokens, the area at the player's position is the only
			// candidate.
			ArrayList<classDimension> res = area.getAreasFromPos(player.getPosition());
			if (res.size() >= 1)
			{
				boolean berechtigt = area.getBerechtigt(player, area.getAreaBy(player, res.get(0).srvID));
				if (!berechtigt && prüfeRechte) {
					player.sendTextMessage(plugin.parseColor("[E]" + getTextDaten().getText(player, "command_no_authorization")));
				}
				else
				{
					findArea = res.get(0).srvID;
					inCommand = command.substring(1 + cmd[0].length() + cmd[1].length());
				}
			}
			else
			{
				player.sendTextMessage(plugin.parseColor("[H]"+getTextDaten().getText(player, "command_no_Area_found")));
			}

		}
		// The array holds a boxed Integer and a String, which callers cast back.
		return new Object[] {findArea, inCommand};
	}
    
    
    /**
     * Mutable holder so the forEach lambda in WorldAsArea can replace the array of {flag, value}
     * pairs.
     */
    private static class classWoldLambert {
		Object[][] wold = new Object[][] {};
	}
    
    /**
     * Holder for building lists of names; getFlags and getSonderFlags fill and return its
     * sArryListe.
     */
    static class classLambertHelp
	{
		ArrayList<String> sArryListe;
        String ausgabe = null;
    	int n;
    	int maxLength;
    	Object[] obj = null;
    	
    	public classLambertHelp()
    	{
    		sArryListe = new ArrayList<String>();
    	}
	}
    
    /**
     * Returns the flag names with their original case.
     */
    ArrayList<String> getFlags() { return getFlags(false); }
    /**
     * Lists the flag columns of Rechte in table order, using the same filter as WorldAsArea. With
     * low true the names are lower-cased for case-insensitive comparison. On an SQL error it
     * returns whatever was collected, possibly an empty list.
     */
    ArrayList<String> getFlags(boolean low)
    {
    	classLambertHelp ausgabe = new classLambertHelp();

    	if (debug > 1) System.out.println("[" + plugin.getDescription("name") + "] getFlags flags show parameter");

        try (ResultSet result3 = sqlite.executeQuery("PRAGMA table_info( " + "Rechte" + " )")) {
            if (result3 != null) {
                while (result3.next())
                    {
                    int cid = result3.getInt( "cid" );
                    String name =  result3.getString( "name" );
                    if (cid > 2 && !name.contains("Group") && !name.contains("Player"))
                        {
                        if (debug > 3) System.out.println("[" + plugin.getDescription("name") + "] getFlags flags Liste " + name);
                        if (low)
                        	ausgabe.sArryListe.add(name.toLowerCase());
                        else 
                            ausgabe.sArryListe.add(name);
                        }

                    }

            }
        } catch (SQLException ex)
        {
            System.err.println("[" + plugin.getDescription("name") + "] " + ex.getMessage());
        }
        return ausgabe.sArryListe;
    }

    /**
     * Returns a new list with five fixed names on each call, so callers may modify it.
     */
    ArrayList<String> getSonderFlags()
    {
    	classLambertHelp ausgabe = new classLambertHelp();

    	ausgabe.sArryListe.add("HealingPoint");
        ausgabe.sArryListe.add("BrokenBonesPoint");
        ausgabe.sArryListe.add("BleedingPoint");
        ausgabe.sArryListe.add("Music");
        ausgabe.sArryListe.add("Chat");

        return ausgabe.sArryListe;
    }





	/**
	 * Decides whether the player may use flagName in the first area of findArea. res.get(0) is
	 * that area's flag value and must be an Integer, with -1 meaning allowed. findArea must not be
	 * empty. Admins with AccesAllAdmin pass on every area. The checks also take into account
	 * ownership with AccesAllUser and the rights row of the player's permission group.
	 */
	boolean getRight(Player player, ArrayList<Object> res, ArrayList<classDimension> findArea, String flagName)
	{
		boolean recht = (int)res.get(0) == -1;
		if(debug > 3) System.out.println("[" + plugin.getDescription("name") + "] getRight isAdmin Player[" + player.isAdmin() + "] AccesAdmin[" + (sysConfig.getValue("AccesAllAdmin").toLowerCase().equals("true")) + "] ");

		// The admin bypass needs both the player's admin status and the AccesAllAdmin setting.
		boolean admin = player.isAdmin() && sysConfig.getValue("AccesAllAdmin").toLowerCase().equals("true");
 		if(debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getRight are " + findArea.get(0).srvID + " value[" + res.get(0) + "] ");

		boolean noGroup = false;
 		boolean owner = false;
 		boolean gruppe = false;
 		
 		int areaID = 0;
		int rechteID = 0;
 		String ownerName = null;
 		ResultSet result = null;
 		try {
 		// Looks for a rights row of the player's permission group in this area. If there is none,
 		// getInt below throws on the empty result, the catch sets noGroup, and the query without a
 		// group follows.
 		result = sqlite.executeQuery("SELECT * FROM 'Areas', 'Rechte', 'GroupList' "
 				+ "WHERE Areas.srvID = " + findArea.get(0).srvID
 				+ " and AreaID = rAreaID "
 				+ " and GroupName = '" + player.getPermissionGroup().toLowerCase() + "'"
 				+ " and AreaID = gAreaID "
 				+ " ");

 		if (result != null) {
 				if(debug > 4) System.out.println("[" + plugin.getDescription("name") + "] getRight mit Gruppe Vorhanden");
                try
                {
 				    areaID = result.getInt("AreaID");
 				    // Here the rights ID comes from the group's row (gRechteID), so a later flag
 				    // lookup reads the group's values.
 				    rechteID = result.getInt("gRechteID");

 				    long ownerID = result.getLong("EigentümerID");
 				    ownerName= result.getString("Eigentümer");
 				    result.getString("GroupName");

 				if(debug > 3) System.out.println("[" + plugin.getDescription("name") + "] getRight mit Gruppe Vorhanden aID[" + areaID + "] rID[" + rechteID + "]  result[" + result + "]");

                   // A group only counts when both IDs are non-zero; otherwise the fallback query
                   // runs.
                   if (!(areaID==0) && !(rechteID==0))
					{
 				    if (ownerID == player.getUID())
 						owner = true;
                    gruppe = true;
					}
                   else
					{
                       noGroup = true;
                   }
                }
 				finally {
					result.close();
				}
            }
 		}      catch (SQLException e) {
 		    System.err.println("[" + plugin.getDescription("name") + "] " + e.getMessage());
            noGroup = true;
 		    }
        // Without a group row, the area's own rights row is read only to find out whether the
        // player owns the area; gruppe stays false.
        if (noGroup)
		{
 	        try {
 	 		result = sqlite.executeQuery("SELECT * FROM 'Areas', 'Rechte' "
 					+ "WHERE Areas.srvID = " + findArea.get(0).srvID
 					+ " and AreaID = rAreaID "
 					+ " ");

 			if (result != null) {
	 				if(debug > 4) System.out.println("[" + plugin.getDescription("name") + "] getRight ohne Gruppe Vorhanden");
 	                try
 	                {
 					    areaID = result.getInt("AreaID");
 	    				rechteID = result.getInt("RechteID");

 					
 					    ownerName= result.getString("Eigentümer");

 					    long ownerID = result.getLong("EigentümerID");

 					if(debug > 3) System.out.println("[" + plugin.getDescription("name") + "] getRight ohne Gruppe Vorhanden aID[" + areaID + "] rID[" + rechteID + "]  result[" + result + "]");

 					   if (!(areaID==0) && !(rechteID==0))
 						{
 					    	if (ownerID == player.getUID())
 							owner = true;
 	                     	}
 	                   	}
				   finally {
						result.close();
					}
 			}
 		}      catch (SQLException e) {
 		    System.err.println("[" + plugin.getDescription("name") + "] " + e.getMessage());
 		    }
		}

 		// The owner bypass needs both ownership and the AccesAllUser setting.
 		boolean user = owner && sysConfig.getValue("AccesAllUser").toLowerCase().equals("true");

 		if(debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getRight Rechte " + !recht + " " + gruppe + " " + (!(flagName==null)) + " " + flagName);

 		// Only when the area's own value denies the flag and a group row exists is the flag looked
 		// up again in the group's rights row, which can then grant it.
 		if (!recht && gruppe)
 			{
 	            if(flagName!=null)
				{
 	    			ArrayList<Object> resGroup = new ArrayList<Object>();

 	    			if(resGroup.size() <= 0)
 					{

 	         		    // flagName is inserted into the SQL as a column name, so it must be one of
 	         		    // the Rechte columns. The row is chosen by the group's RechteID.
 	         		    try (ResultSet result2 = sqlite.executeQuery("SELECT " + flagName
                            + " FROM Areas, Rechte, MSG "
 	            			+ "WHERE srvID = " + findArea.get(0).srvID
                            + " and  rMsgID=msgID "
                            + " and RechteID = " + rechteID
                            + " ")) {
 	         				if (result2 != null) {
 	                            // Values are taken by declared column type: VARCHAR as String,
 	                            // INTEGER as int. Other types are skipped.
 	                            ResultSetMetaData rsmd = result2.getMetaData();
 	                            int columnCount = rsmd.getColumnCount();
 	                            for (int i = 1; i <= columnCount; i++ )
 	                                {
 	                                String s = rsmd.getColumnTypeName(i);
 	                        		    if(debug > 3)System.out.println("[" + plugin.getDescription("name") + "] getRight Rechte getDB: " + s);

 	                                if (s.equals ("VARCHAR"))
 	                                    {
 	                                    resGroup.add(result2.getString(i));
 	                                    }
 	                                else if (s.equals ("INTEGER"))
 	                                    {
 	                                    resGroup.add(result2.getInt(i));
 	                                    }
 	                                }

 	                        }
 		                } catch (SQLException e) {
						System.err.println("[" + plugin.getDescription("name") + "] getRight " + e.getMessage());
					}
 					}
 	    			

 	    			// The group grants the flag only if its first value is -1. The cast expects an
 	    			// INTEGER column; a text value would throw ClassCastException.
 	    			recht = !resGroup.isEmpty() && (int)resGroup.get(0) == -1;
				}
 			}
 		if(debug > 2) System.out.println("[" + plugin.getDescription("name") + "] getRight Rechte Admin[" + admin + "] User[" + user + "] Recht[" + recht + "] Owner[" + owner + "] Gruppe[" + gruppe + "] ");

 		// For the world area (srvID 0), admin, an allowed flag or any group row is enough. For
 		// other areas, it takes admin, the owner bypass, or an allowed flag combined with
 		// ownership or group membership. For example, on area 5 with the flag at -1 and a
 		// non-owner without a group row, recht is true but owner and gruppe are false, so the
 		// result is false unless the player is an admin.
 		return  (findArea.get(0).srvID == 0 ? admin || recht || gruppe : (admin || user || (recht && (owner || gruppe))) );
 		
 	 		
	}
    
}

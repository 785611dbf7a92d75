/*
 * Enforces area rules on player world edits by running the same check on each world-edit event
 * this class handles. Each handler takes the event's position, asks the area store for the areas
 * containing it, fetches the stored setting for that action under the first area's srvID, and lets
 * the plugin's getRight decide. When getRight denies the action, the event is cancelled and the
 * player gets a message built from the text store and the action key. When it allows the action,
 * the cancel flag is set to false. A position outside every area, or a setting of null, leaves the
 * event untouched, and the handlers keep no state between calls.
 */
package de.melririo;

import de.melririo.tools.classDimension;
import de.melririo.tools.wgConfig;

import java.util.ArrayList;

import net.risingworld.api.database.Database;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.world.PlayerCreateBlueprintEvent;
import net.risingworld.api.events.player.world.PlayerCreativePlaceBlockEvent;
import net.risingworld.api.events.player.world.PlayerCreativePlaceVegetationEvent;
import net.risingworld.api.events.player.world.PlayerCreativeTerrainEditEvent;
import net.risingworld.api.events.player.world.PlayerDestroyBlockEvent;
import net.risingworld.api.events.player.world.PlayerDestroyConstructionEvent;
import net.risingworld.api.events.player.world.PlayerDestroyObjectEvent;
import net.risingworld.api.events.player.world.PlayerDestroyTerrainEvent;
import net.risingworld.api.events.player.world.PlayerDestroyVegetationEvent;
import net.risingworld.api.events.player.world.PlayerPlaceBlockEvent;
import net.risingworld.api.events.player.world.PlayerPlaceBlueprintEvent;
import net.risingworld.api.events.player.world.PlayerPlaceConstructionEvent;
import net.risingworld.api.events.player.world.PlayerPlaceGrassEvent;
import net.risingworld.api.events.player.world.PlayerPlaceObjectEvent;
import net.risingworld.api.events.player.world.PlayerPlaceTerrainEvent;
import net.risingworld.api.events.player.world.PlayerPlaceVegetationEvent;
import net.risingworld.api.events.player.world.PlayerPlaceWaterEvent;
import net.risingworld.api.events.player.world.PlayerRemoveConstructionEvent;
import net.risingworld.api.events.player.world.PlayerRemoveGrassEvent;
import net.risingworld.api.events.player.world.PlayerRemoveObjectEvent;
import net.risingworld.api.events.player.world.PlayerRemoveVegetationEvent;
import net.risingworld.api.events.player.world.PlayerRemoveWaterEvent;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Vector3f;

public class WorldGardListenerPlayerWorld implements Listener {

	/**
	 * Source of every other field and of the decision helpers getRight, parseColor and
	 * getDescription that each handler calls.
	 */
	private final WorldGard plugin;
	/**
	 * Area store used by every handler, first through getAreasFromPos for the position lookup and
	 * then through getDBWert for the per-action setting.
	 */
	private final wgArea area;
	private final Database sqlite;
	/**
	 * Starts at 1 but is overwritten in the constructor by the plugin's value; any value above 0
	 * makes each handler print its action name to standard output before checking.
	 */
	private int debug=1;
	/**
	 * Supplies the player-specific text that is inserted into each denial message.
	 */
	private wgClassText textDaten;
    private final wgConfig sysConfig;

	/**
	 * Copies the plugin's objects once, so the plugin must already return its area store, text
	 * store and debug level when this listener is built; if the plugin replaces them later, this
	 * listener keeps the old references.
	 */
	public WorldGardListenerPlayerWorld(WorldGard plugin){
		this.plugin=plugin;
		this.area=plugin.getAreaDaten();
		this.sqlite=plugin.getSqlite();
		this.textDaten=plugin.getTextDaten();
        this.sysConfig=plugin.getSysConfig();
		this.debug=plugin.getDebug();
	}

    /**
     * Creative-mode block placement: the block's integer grid coordinates become floats in a
     * Vector3f for the lookup, so block 3,10,-7 is tested as 3.0,10.0,-7.0.
     */
    @EventMethod
    public void onPlayerCreativePlaceBlockEvent(PlayerCreativePlaceBlockEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] CreativePlaceBlock ");
        Player player = event.getPlayer();
        // The list holds every area containing the position; its order decides which area's
        // setting is read below.
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        // An empty list means the position lies in no area, and the handler returns without
        // touching the event, so the action goes ahead as the game would handle it anyway.
        if (findArea.size() > 0) {

                // Only the first area's srvID selects the stored setting under the key
                // CreativePlaceBlock, while the full list is still passed to getRight. The cast
                // means a non-null value that is not an ArrayList raises ClassCastException here.
                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"CreativePlaceBlock");
                // A null setting means nothing is stored for this action in that area, which is
                // treated like being outside any area.
                if(res!=null){
                    // An allowed action sets the cancel flag to false, which also clears a
                    // cancellation that something else put on the event before this handler ran.
                    if (plugin.getRight(player, res, findArea, "CreativePlaceBlock"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        // The text is the literal prefix, the player's text for key "" and the
                        // action name, passed through parseColor. String.format then fills any %s
                        // in the result with an empty string.
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "CreativePlaceBlock"),""));
                    }
                }
        }
    }


    /**
     * Creative-mode plant placement runs the same check. The position comes directly from
     * getPlantPosition instead of block coordinates, and the setting key is
     * CreativePlaceVegetation.
     */
    @EventMethod
    public void onPlayerCreativePlaceVegetationEvent(PlayerCreativePlaceVegetationEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] CreativePlaceVegetation ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getPlantPosition());
        if (findArea.size() > 0) {

                // The key string must match exactly what getDBWert and getRight expect, because it
                // is the only thing that tells the handlers' lookups apart.
                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"CreativePlaceVegetation");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "CreativePlaceVegetation"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "CreativePlaceVegetation"), ""));
                    }
                }
            }
        }


    /**
     * Creative-mode terrain editing is checked at the edited block's grid position. It has its own
     * key, CreativeTerrainEdit, separate from the survival terrain keys further down.
     */
    @EventMethod
    public void onPlayerCreativeTerrainEditEvent(PlayerCreativeTerrainEditEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] CreativeTerrainEdit ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"CreativeTerrainEdit");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "CreativeTerrainEdit"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "CreativeTerrainEdit"), ""));
                    }
                }
            }
    }


    /**
     * Blueprint creation is checked at getPosition. The key is BlueprintCreate, not the event's
     * word order, so stored settings and getRight must use that spelling for this action.
     */
    @EventMethod
    public void onPlayerCreateBlueprintEvent(PlayerCreateBlueprintEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] CreateBlueprint ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getPosition());
        if (findArea.size() > 0) {

                // Only the area containing the blueprint's reported position is considered, so a
                // blueprint spanning several areas is judged by that one point.
                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"BlueprintCreate");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "BlueprintCreate"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        // The denial text ends with BlueprintCreate, the same key used for the
                        // lookup, so the player sees the setting name rather than the event name.
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "BlueprintCreate"), ""));
                    }
                }
            }
    }


    /**
     * Breaking a block in normal play is checked at its grid coordinates under the key
     * DestroyBlock, independent of the creative keys above.
     */
    @EventMethod
    public void onPlayerDestroyBlockEvent(PlayerDestroyBlockEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] DestroyBlock ");
        Player player = event.getPlayer();
        // The coordinates are rebuilt into a fresh Vector3f on each call because the event exposes
        // them as separate values.
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"DestroyBlock");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "DestroyBlock"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "DestroyBlock"), ""));
                    }
                }
        }
    }


    /**
     * Destroying a construction element is checked at getConstructionPosition under
     * DestroyConstruction. Removing one has its own key further down, so the two can be granted
     * separately.
     */
    @EventMethod
    public void onPlayerDestroyConstructionEvent(PlayerDestroyConstructionEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] DestroyConstruction ");
        Player player = event.getPlayer();
        // Where the construction position falls on an area border, the result depends entirely on
        // how getAreasFromPos treats boundaries.
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getConstructionPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"DestroyConstruction");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "DestroyConstruction"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "DestroyConstruction"), ""));
                    }
                }
        }
    }


    /**
     * Destroying a placed object is checked at getObjectPosition under the key DestroyObject.
     */
    @EventMethod
    public void onPlayerDestroyObjectEvent(PlayerDestroyObjectEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] DestroyObject ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getObjectPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"DestroyObject");
                // Areas with no DestroyObject setting let objects be destroyed freely, because a
                // null result skips both the allow and the deny branch.
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "DestroyObject"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "DestroyObject"), ""));
                    }
                }
        }
    }


    /**
     * Digging terrain away is checked at the block's grid coordinates under DestroyTerrain, which
     * is separate from PlaceTerrain, so digging and filling can be granted separately.
     */
    @EventMethod
    public void onPlayerDestroyTerrainEvent(PlayerDestroyTerrainEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] DestroyTerrain ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"DestroyTerrain");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "DestroyTerrain"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "DestroyTerrain"), ""));
                    }
                }
        }
    }


    /**
     * Destroying a plant is checked at getPlantPosition under DestroyVegetation. Removing a plant
     * is a separate event with its own key, RemoveVegetation, near the end.
     */
    @EventMethod
    public void onPlayerDestroyVegetationEvent(PlayerDestroyVegetationEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] DestroyVegetation ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getPlantPosition());
        if (findArea.size() > 0) {

                // As everywhere here, overlapping areas do not combine their settings: only the
                // first area's value is fetched.
                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"DestroyVegetation");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "DestroyVegetation"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "DestroyVegetation"), ""));
                    }
                }
        }
    }


    /**
     * Placing a block in normal play is checked at its grid coordinates under PlaceBlock.
     */
    @EventMethod
    public void onPlayerPlaceBlockEvent(PlayerPlaceBlockEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceBlock ");
        Player player = event.getPlayer();
        // The position checked is the block being placed, not where the player stands, so a player
        // outside an area can still be refused when building into it.
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceBlock");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceBlock"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceBlock"), ""));
                    }
                }
        }
    }


    /**
     * Placing a blueprint is checked at getPosition under PlaceBlueprint. This is a different key
     * from BlueprintCreate, so a player may be allowed to create blueprints but not place them, or
     * the reverse.
     */
    @EventMethod
    public void onPlayerPlaceBlueprintEvent(PlayerPlaceBlueprintEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceBlueprint ");
        Player player = event.getPlayer();
        // For a large blueprint only this single reported point decides which areas apply.
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceBlueprint");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceBlueprint"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceBlueprint"), ""));
                    }
                }
        }
    }


    /**
     * Placing a construction element is checked at getConstructionPosition under
     * PlaceConstruction.
     */
    @EventMethod
    public void onPlayerPlaceConstructionEvent(PlayerPlaceConstructionEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceConstruction ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getConstructionPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceConstruction");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceConstruction"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceConstruction"), ""));
                    }
                }
        }
    }


    /**
     * Placing grass is checked at the block's grid coordinates under PlaceGrass.
     */
    @EventMethod
    public void onPlayerPlaceGrassEvent(PlayerPlaceGrassEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceGrass ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceGrass");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceGrass"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceGrass"), ""));
                    }
                }
        }
    }


    /**
     * Placing an object is checked at getObjectPosition under PlaceObject.
     */
    @EventMethod
    public void onPlayerPlaceObjectEvent(PlayerPlaceObjectEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceObject ");
        // This empty line is printed on every call, whatever the debug level, unlike the guarded
        // line above it.
        System.out.println();
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getObjectPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceObject");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceObject"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceObject"), ""));
                    }
                }
        }
    }


    /**
     * Adding terrain is checked at the block's grid coordinates under PlaceTerrain.
     */
    @EventMethod
    public void onPlayerPlaceTerrainEvent(PlayerPlaceTerrainEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceTerrain ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceTerrain");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceTerrain"))event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceTerrain"), ""));
                    }
                }
        }
    }


    /**
     * Planting in normal play is checked at getPlantPosition under PlaceVegetation, separate from
     * CreativePlaceVegetation.
     */
    @EventMethod
    public void onPlayerPlaceVegetationEvent(PlayerPlaceVegetationEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceVegetation ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getPlantPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceVegetation");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceVegetation")) event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceVegetation"), ""));
                    }
                }
        }
    }


    /**
     * Placing water is checked at the block's grid coordinates under PlaceWater. RemoveWater at
     * the end is its counterpart.
     */
    @EventMethod
    public void onPlayerPlaceWaterEvent(PlayerPlaceWaterEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] PlaceWater ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"PlaceWater");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "PlaceWater")) event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "PlaceWater"), ""));
                    }
                }
        }
    }


    /**
     * Removing a construction element is checked at getConstructionPosition under
     * RemoveConstruction, separate from DestroyConstruction.
     */
    @EventMethod
    public void onPlayerRemoveConstructionEvent(PlayerRemoveConstructionEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] RemoveConstruction ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getConstructionPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"RemoveConstruction");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "RemoveConstruction")) event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "RemoveConstruction"), ""));
                    }
                }
        }
    }


    /**
     * Removing grass is checked at the block's grid coordinates under RemoveGrass.
     */
    @EventMethod
    public void onPlayerRemoveGrassEvent(PlayerRemoveGrassEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] RemoveGrass ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"RemoveGrass");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "RemoveGrass")) event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "RemoveGrass"), ""));
                    }
                }
        }
    }


    /**
     * Removing an object is checked at getObjectPosition under RemoveObject, separate from
     * DestroyObject.
     */
    @EventMethod
    public void onPlayerRemoveObjectEvent(PlayerRemoveObjectEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] RemoveObject ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getObjectPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"RemoveObject");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "RemoveObject")) event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "RemoveObject"), ""));
                    }
                }
        }
    }


    /**
     * Removing a plant is checked at getPlantPosition under RemoveVegetation.
     */
    @EventMethod
    public void onPlayerRemoveVegetationEvent(PlayerRemoveVegetationEvent event) {
        // This handler's debug line also prints the plant type ID and the event's runtime class,
        // which helps tell this event apart from DestroyVegetation in the log.
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] RemoveVegetation TypeID["+event.getPlantTypeID()+"] TypeID["+event.getClass().toString()+"] ");
        Player player = event.getPlayer();
        ArrayList<classDimension> findArea = area.getAreasFromPos(event.getPlantPosition());
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"RemoveVegetation");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "RemoveVegetation")) event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "RemoveVegetation"), ""));
                    }
                }
        }
    }


    /**
     * Removing water is checked at the block's grid coordinates under RemoveWater, the last of the
     * per-action keys handled here.
     */
    @EventMethod
    public void onPlayerRemoveWaterEvent(PlayerRemoveWaterEvent event) {
        if(debug>0)System.out.println("[" + plugin.getDescription("name") + "] RemoveWater ");
        Player player = event.getPlayer();

        // As with the other block-coordinate events, the integer position is turned into a
        // Vector3f before the area lookup.
        ArrayList<classDimension> findArea = area.getAreasFromPos(new Vector3f(event.getBlockPositionX(), event.getBlockPositionY(), event.getBlockPositionZ()));
        if (findArea.size() > 0) {

                ArrayList<Object> res=(ArrayList<Object>)area.getDBWert(findArea.get(0).srvID,"RemoveWater");
                if(res!=null) {
                    if (plugin.getRight(player, res, findArea, "RemoveWater")) event.setCancelled(false);
                    else {
                        event.setCancelled(true);
                        // The player is told only when the action is denied; allowed actions and
                        // actions outside any area produce no message.
                        player.sendTextMessage(String.format(plugin.parseColor("[E]//TODo MSG: Verboten" + textDaten.getText(player, "") + "RemoveWater"), ""));
                    }
                }
        }
    }
}

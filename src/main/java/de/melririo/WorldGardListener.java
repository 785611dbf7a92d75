/*
 * Sets up per-player state on connect and then reacts to key presses and block-position changes
 * for the area-creation workflow. All state is shared through player attributes whose keys come
 * from the area object and the plugin. Connect must run before key events for a player: it sets
 * the area-create flag that the key handler unboxes, and only then turns on key input. Key presses
 * in create mode go to area selection or cancellation, and movement resets the plugin's no-fly
 * counter.
 */
package de.melririo;

import de.melririo.tools.wgCRT;
import de.melririo.tools.wgConfig;

import net.risingworld.api.database.Database;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.player.PlayerChangeBlockPositionEvent;
import net.risingworld.api.events.player.PlayerConnectEvent;
import net.risingworld.api.events.player.PlayerKeyEvent;
import net.risingworld.api.events.player.world.PlayerChangeObjectStatusEvent;
import net.risingworld.api.gui.Font;
import net.risingworld.api.gui.GuiLabel;
import net.risingworld.api.gui.PivotPosition;
import net.risingworld.api.objects.Player;

public class WorldGardListener implements Listener{

    private final WorldGard plugin;
    private final wgArea area;
    private final Database sqlite;
    /**
     * Replaced in the constructor by the plugin's debug level; higher values enable more console
     * output.
     */
    private int debug = 1;

    private final wgClassText textDaten;
    private final wgConfig sysConfig;

    public WorldGardListener(WorldGard plugin) {

        this.plugin = plugin;
        this.area = plugin.getAreaDaten();
        this.sqlite = plugin.getSqlite();
        this.textDaten = plugin.getTextDaten();
        this.sysConfig = plugin.getSysConfig();

        this.debug = plugin.getDebug();

   }

    @EventMethod
    public void onPlayerChangeObjectStatusEvent(PlayerChangeObjectStatusEvent event){
        if(debug>0) System.out.println("["+plugin.getDescription("name")+"] ChangeObjectStatus ");
        // Unlike the line above, this prints the new status at every debug level.
        System.out.println("["+plugin.getDescription("name")+"] Neuer Status: "+event.getNewObjectStatus());
    }


    @EventMethod
    public void onPlayerConnectEvent(PlayerConnectEvent event){

        if(debug>0) System.out.println("["+plugin.getDescription("name")+"] Connect ");
        Player player = event.getPlayer();

        // These defaults must exist before key input is enabled below, because the key handler
        // casts the create flag to Boolean.
        player.setAttribute(area.playerIsAreaCreate, false);
        player.setAttribute(area.playerIsAreaName, "");
        player.setAttribute(area.playerIsAreaEigenschaft, "");
        player.setAttribute(plugin.playerNoFlyCound, 0);

        GuiLabel gtx = new GuiLabel(0.258f,0.18f,true);
        // The first four characters of each configured key value are dropped for display, so a
        // configured value shorter than four characters would throw here.
        gtx.setText(String.format(textDaten.getText(player,"GuiLabelAreaCreateEnter"),
                                    sysConfig.getValue("KEY_AreaSelect").substring(4),
                                    sysConfig.getValue("KEY_AreaCancle").substring(4)));
        gtx.setFont(Font.Default_Bold);
        gtx.setFontSize(16);
        gtx.setPivot(PivotPosition.BottomLeft);
        // The label is kept as an attribute so other code can reach it, and is added hidden.
        player.setAttribute(area.playerGuiLabelAreaCreateEnter, gtx);
        player.addGuiElement(gtx);
        gtx.setVisible(false);

        area.onPlayerConnect(player);
        player.setListenForKeyInput(true);
    }



    @EventMethod
    public void onPlayerKeyEvent(PlayerKeyEvent event){

        Player player = event.getPlayer();
        if(debug>0) System.out.println("["+plugin.getDescription("name")+"] PlayerKeyEvent" +
                                            "  Press["+event.isPressed()+"]" +
                                            " RETURN["+(wgCRT.getKeyInputValue(event.getKeyCode()).equals(sysConfig.getValue("KEY_AreaSelect")))+"]" +
                                            " AreaCreate["+player.getAttribute(area.playerIsAreaCreate)+"]");

        // Only presses count, not releases. If both keys are configured the same, the select
        // branch wins and cancel is never reached.
        if (event.isPressed() &&
            wgCRT.getKeyInputValue(event.getKeyCode()).equals(sysConfig.getValue("KEY_AreaSelect")) &&
            ((Boolean) player.getAttribute(area.playerIsAreaCreate))){

            area.getAreaSelect(player);

        }else if (event.isPressed() &&
                wgCRT.getKeyInputValue(event.getKeyCode()).equals(sysConfig.getValue("KEY_AreaCancle")) &&
                ((Boolean) player.getAttribute(area.playerIsAreaCreate))) {
            area.getAreaSelectCancle(player);
        }
  }


    @EventMethod
    public void onPlayerChangeBlockPosition(PlayerChangeBlockPositionEvent event){
        Player player = event.getPlayer();

        int dX = (event.getNewBlockPosition().x - event.getOldBlockPosition().x);
        int dY = (event.getNewBlockPosition().y - event.getOldBlockPosition().y);
        int dZ = (event.getNewBlockPosition().z - event.getOldBlockPosition().z);


        // Only logged above level 4, since this event fires on every block step.
        if (debug > 4) System.out.println("["+plugin.getDescription("name")+"] PlayerChangeBlockPosition" +
                                            " Distanz["+dX+"|"+dY+"|"+dZ+"] ");

        // Both X and Z must change: from (10,5,10) to (11,5,10) keeps the counter, while to
        // (11,5,11) resets it. Purely vertical moves never reset it.
        if(dX != 0 && dZ !=0) {
            player.setAttribute(plugin.playerNoFlyCound, 0);
        }

    }
}

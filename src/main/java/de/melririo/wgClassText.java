/*
 * Supplies the plugin's user-facing texts in English and German by filling two inherited fields of
 * SprachAPI and handing them back to it. A list of language codes is built and passed in first,
 * then a table of text rows is built and passed in. Each row holds a lookup key at index 0, then
 * one text per language in the same order as the code list, so column 1 is "en" and column 2 is
 * "de". The texts mix bracketed tags such as [N] or [E] with format specifiers such as %s and %d.
 * All the work happens inside the one overridden method.
 */
package de.melririo;

import de.chaoswg.SprachAPI;

import java.util.ArrayList;

/**
 * Adds no fields or methods of its own apart from setDatenFunktion. Everything it stores goes into
 * the inherited fields Sprache and Daten and through the inherited setters setSprache and
 * setDaten. To add a text, add a row to the table; do not change this class's structure. To add a
 * language, add a code to the list and, at the matching position, a new column to every row. How
 * and when SprachAPI calls setDatenFunktion is decided by the base class, not here.
 */
public class wgClassText extends SprachAPI {
    /**
     * Builds the language list, hands it to setSprache, then builds the text table and hands it to
     * setDaten, in that order. Both fields are given new objects on each call, so a second call
     * replaces the earlier list and table instead of adding to them. For example, after two calls
     * the list still holds exactly "en" and "de", not four entries. The method is protected and
     * takes no arguments, so it gets all its content from the literals written below.
     */
    protected void setDatenFunktion() {
	// Creating a new list rather than clearing an existing one means a list handed out before this
	// call is never changed by it. It also means the field is never null once this line has run,
	// even if a later step throws.
	Sprache = new ArrayList<String>();
	// The position of each code in the list is what ties it to a column of the table. "en" is
	// added first, so it lines up with index 1 of each row, since index 0 is the key. Putting "de"
	// first here without also swapping the columns would pair German codes with English texts.
	Sprache.add("en");
	// "de" is the second entry and so lines up with index 2 of each row, the last column. A third
	// language added after this line would need a fourth entry, at index 3, in every row of the
	// table below.
	Sprache.add("de");
	// Passes the completed two-entry list to the base class before the table exists. Anything
	// SprachAPI does with the codes at this point can rely on the list but not on Daten, which is
	// still unset or left over from an earlier call.
	setSprache(Sprache);
	// Each inner array is one row: key, English text, German text, as the commented header row
	// shows. Rows are found by the key string, so a new key must be spelled exactly as its callers
	// spell it. Under java.util.Formatter rules, the row "command_remove" with the argument "Home"
	// gives "Area Home was deleted" in column 1. The row "areaPosMsg" takes %s then %d in both
	// languages, so it needs a string and then an integer in that order; passing them the other
	// way round makes Formatter throw IllegalFormatConversionException. The escapes \n and \t in
	// the flags usage row are part of the text itself and give its line breaks and indents. The
	// German text of that row uses two tabs per line where the English uses one. A percent sign
	// that is meant literally would have to be written as %% in any text that goes through a
	// formatter.
	Daten = new String[][] { 
		//{"NAME DES TEXTES", "TEXT_en", "TEXT_de"},
		{"areaDafaultWelcomMsg", "[N]You enter the area [[C]%s[N]|[P1]%d[N]]", "[N]Du betrittst die Area[[C]%s[N]|[P1]%d[N]]"},
		{"areaDafaultFarewellMsg", "[N]You leave the area [[C]%s[N]|[P1]%d[N]]", "[N]Du verläst die Area[[C]%s[N]|[P1]%d[N]]"},
		{"areaDafaultNoEnterMsg", "[N]You can [E]not enter[N] the area[[C]%s[N]|[P1]%d[N]].", "[N]Du darfst die Area[[C]%s[N]|[P1]%d[N]] [E]nicht Betreten."},
		{"areaDafaultNoLeaveMsg", "[N]You can [E]not leave[N] the area[[C]%s[N]|[P1]%d[N]].", "[N]Du darfst die Area[[C]%s[N]|[P1]%d[N]] [E]nicht Verlassen."},
		{"areaDafaultNoFlyMsg", "[N]You can [E]not fly [N]in the area[[C]%s[N]|[P1]%d[N]].", "[N]Du darfst in der Area[[C]%s[N]|[P1]%d[N]] [E]nicht Fliegen."},
		{"areaShowMsg", "[N]The area [[C]%s[N]|[P1]%d[N]] is now visible.", "[N][N]Die Area[[C]%s[N]|[P1]%d[N]] ist jetzt sichtbar."},
		{"areaHideMsg", "[N]The area [[C]%s[N]|[P1]%d[N]] is now not visible.", "Die Area[[C]%s[N]|[P1]%d[N]] ist jetzt nicht sichtbar."},
		{"areaPosMsg", "[N]You are in the area \"[P1]%s[N]\" with the ID[[P1]%d[N]].", "[N]Du bist in der Area \"[P1]%s[N]\" mit der ID[[P1]%d[N]]."},
		{"bnt_Abbruch", "Cancle", "Abbrechen"},
		
		//Commands - /define
		{"command_define_info_1P", "[I]use: [N]\"[C]%s [P1]%s [P2]%s [category][N]\"", "[I]benutze: [N]\"[C]%s [P1]%s [P2]%s [Kategorie][N]\""},
		{"command_define_info_2P", "use: \"%s %s [name] ([category])\"", "benutze: \"%s %s [Name] ([Kategorie])\""},
		{"command_define_info_help1", "List of category:", "Liste der Kategorie:"},
		{"command_define_info_help2", "   comming soon ^^", "   demnächst ^^"},
		{"cs", "[I]comming soon [C]^^", "[I]in Arbeit [C]^^"},
		
		//Commands - /help
		{"command_help_info1", "=======================", "======================="},
		{"command_help_info2", "     WorldGard Help    ", "    WorldGard Hilfe    "},
		{"command_help_info3", "=======================", "======================="},
		{"command_help_help", "show help", "zeigt die Hilfe"},
		{"command_help_show", "show Area", "zeigt die Area"},
		{"command_help_info", "show the infos of the Area", "zeigt die Infos einer Area"},
		{"command_help_flags_help", "Shows a list of all flags", "Zeigt eine liste aller Flags"},
		{"command_help_define_help", "Displays help to define an area.", "Zeigt Hilfe zum Definieren einer Area an."},
		{"command_help_stern", "* = You must stand in a Area, to do that", "* = Du musst in einer Area stehen, um dies zu tun"},
		
		//Commands - /region
		{"command_region_author", "author", "Autor"},
		{"command_region_Description", "Description", "Beschreibung"},
		{"command_region_help", "If you need help, then '/region help'", "Wenn du hilfe brauchst, dann schreibe '/region help'"},
		
		//Commands - /select
		{"command_select", "Please select an Area", "Bitte markiere ein Gebiet"},
		{"command_select_create", "Create", "Erstellen"},
		{"command_select_cancel", "Cancel", "Abbrechen"},
		{"command_select_property", "property", "Eigenschaft"},
		
		//Commands - /region
		{"command_cancel", "Area selection canceled", "Gebietsauswahl abgebrochen"},
		{"command_remove", "Area %s was deleted", "Gebiet %s wurde gelöscht"},
		{"command_setowner", "Owner changed", "Eigentümer wurde geändert"},
		{"command_editconfig", "Config edited", "Config bearbeitet"},
		{"command_show_done", "[OK]Showed", "[OK]Angezeigt"},
		{"command_show_not_done", "[E]Not showed", "[E]Kann nicht angezeigt werden"},
		{"command_show_world", "[C]World Area [E]can not be displayed.", "[C]Welt Area [E]kann nicht angezeigt werden."},
		{"command_hide_done", "[OK]hided", "[OK]Ausgeblendet"},
		{"command_hide_not_done", "[E]not hided", "[E]nicht Ausgeblendet"},
		{"command_hide_world", "[C]World Area [E]can not be hidden.", "[C]Welt Area [E]kann nicht ausgeblendet werden."},
		{"command_remove_done", "[OK]removed", "[OK]Gelöscht"},
		{"command_remove_not_done", "[E]not removed", "[E]nicht Gelöscht"},
		{"command_remove_world", "[C]World Area [E]can not be removed.", "[C]Welt Area [E]kann nicht entfernt werden."},
		{"command_show_all_done", "[OK]all showed", "[OK]alle Angezeigt"},
		{"command_hide_all_done", "[OK]all hided", "[OK]alle Ausgeblendet"},
		{"command_remove_all_done", "[OK]all removed", "[OK]alle Gelöscht"},
		{"command_group_add", "[OK]The group [C]%s[OK] was added to the area.", "[OK]Die Gruppe [C]%s[OK] wurde der Area hinzugefügt."},
		{"command_group_remove", "[OK]The group [C]%s[OK] was removed from the area.", "[OK]Die Gruppe [C]%s[OK] wurde aus der Area entfernt."},
		{"command_info", "Area: %s\nCategory: %s\nOwner: %s", "Area: %s\nKategorie: %s\nEigentümer: %s"},
		
		//Commands - /flags
		{"command_flagsUse", "Use:\n\t[P1]flags [N][[C]Parameters[N]]\n\t[P1]flags [N][[P2]ID/NAME[N]] [[C]Parameter[N]]\n\t[H]Parameters[N]=[I]true/false or 1/0\n\t[I]Possible parameters:", 
			"Benutze:\n\t\t[P1]flags [N][[C]Parameter[N]]\n\t\t[P1]flags [N][[P2]ID/NAME[N]] [[C]Parameter[N]]\n\t\t[H]Parameter[N]=[I]true/false oder 1/0\n\t\t[I]Mögliche Parameter:"},
		{"command_flagsDone", "[OK]Flags were set:", "[OK]Flags wurden gesetzt:"},
		{"command_noFlags", "[E]Flags were not found.", "[E]Flags wurden nicht gefunden."},
		//Commands - List
		{"command_no_Area_found", "[E]No area found.", "[E]Keine Area gefunden."},
		{"command_no_authorization", "[E]You don't have enough permission to do this!", "[E]Du hast nicht genügend Berechtigung, um dies zu tun."},
		{"command_list_not_found", "[E]There are no areas.", "[E]Es gibt keine Areas."},
		
		//Events
		{"event_Enter", "[E]You are not allowed to enter this area!", "[E]Du darfst die Area nicht betreten!"},
		{"event_EnterGroup", "[E]The group [C]%s [E]is not allowed to enter this area!", "[E]Die Gruppe [C]%s [E]darf die Area nicht betreten"},
		{"event_EnterPlayer", "[E]The player [C]%s [E]is not allowed to enter this area!", "[E]Der Player [C]%s [E]darf die Area nicht betreten"},
		{"event_Leave", "[E]You are not allowed to leave this area!", "[E]Du darfst die Area nicht verlassen!"},
		{"event_LeaveGroup", "[E]The group [C]%s [E]is not allowed to leave this area!", "[E]Die Gruppe [C]%s [E]darf die Area nicht verlassen!"},
		{"event_LeavePlayer", "[E]The player [C]%s [E]is not allowed to leave this area!", "[E]Der Player [C]%s [E]darf die Area nicht verlassen!"},
		{"event_ChestAccess", "[E]You are not allowed to access this chest!", "[E]Du darfst diese True nicht öffnen"},
		{"event_ChestAccessGroup", "[E]The group [C]%s [E]is not allowed to open this chest!", "[E]Die Gruppe [C]%s [E]darf diese True nicht öffnen!"},
		{"event_ChestAccessPlayer", "[E]The player [C]%s [E]is not allowed to open this chest!", "[E]Der Player [C]%s [E]darf diese True nicht öffnen!"},
		{"event_ChestToInv", "[E]You are not allowed to remove anything from the chest!", "[E]Du darfst nichts aus der Truhe entnehmen!"},
		{"event_ChestToInvGroup", "[E]The group [C]%s [E]is not allowed to remove anything from the chest!", "[E]Die Gruppe [C]%s [E]darf nichts aus der Truhe entnehmen!"},
		{"event_ChestToInvPlayer", "[E]The player [C]%s [E]is not allowed to remove anything from the chest!", "[E]Der Player [C]%s [E]darf nichts aus der Truhe entnehmen!"},
		{"event_InvToChest", "[E]You are not allowed to put anything in the chest!", "[E]Du darfst nichts in die Truhe legen!"},
		{"event_InvToChestGroup", "[E]The group [C]%s [E]is not allowed to put anything in the chest!", "[E]Die Gruppe [C]%s [E]darf nichts in die Truhe legen!"},
		{"event_InvToChestPlayer", "[E]The player [C]%s [E]is not allowed to put anything in the chest!", "[E]Der Player [C]%s [E]darf nichts in die Truhe legen!"},
		{"event_ChestDrop", "[E]You are not allowed to throw anything out of the chest!", "[E]Du darfst nichts aus der Truhe werfen!"},
		{"event_ChestDropGroup", "[E]The group [C]%s [E]is not allowed to throw anything out of the chest!", "[E]Die Gruppe [C]%s [E]darf nichts aus der Truhe werfen!"},
		{"event_ChestDropPlayer", "[E]The player [C]%s [E]is not allowed to throw anything out of the chest!", "[E]Der Player [C]%s [E]darf nichts aus der Truhe werfen!"},
		{"event_ChatNoSend", "[E]You can not talk here!", "[E]Du darfst hier nicht reden!"},
		{"event_Chat1", "[C]CHAT: [I]Here is the chat off!", "[C]CHAT: [I]Hier ist der Chat ausgeschalten!"},
		{"event_Chat2", "[C]CHAT: [I]Here you can only receive!", "[C]CHAT: [I]Hier kannst du nur Empfangen!"},
		{"event_Chat3", "[C]CHAT: [I]Here you can only send!", "[C]CHAT: [I]Hier kannst du nur Senden!"},
		{"event_Chat4", "[C]CHAT: [I]Here you can only send and receive inside the area!", "[C]CHAT: [I]Hier kannst du nur innerhalb der Area Senden und Empfangen!"},
		{"event_Chat5", "[C]CHAT: [I]Here you can only send inside the area!", "[C]CHAT: [I]Hier kannst du nur innerhalb der Area Senden!"},
		{"event_Chat6", "[C]CHAT: [I]Here you can only receive inside the area!", "[C]CHAT: [I]Hier kannst du nur innerhalb der Area Empfangen!"},
		{"event_Command", "[E]You are not allowed to use commands!", "[E]Du darfst hier keine Kommandos nutzen!"},
		{"event_CommandGroup", "[E]The group [C]%s [E]is not allowed to use commands!", "[E]Die Gruppe [C]%s [E]darf hier keine Kommandos nutzen!"},
		{"event_CommandPlayer", "[E]The player [C]%s [E]is not allowed to use commands!", "[E]Der Player [C]%s [E]darf hier keine Kommandos nutzen!"},
		{"event_Craft", "[E]You are not allowed to craft!", "[E]Du darfst hier nicht craften!"},
		{"event_CraftGroup", "[E]The group [C]%s [E]is not allowed to craft!", "[E]Die Gruppe [C]%s [E]darf hier nicht craften!"},
		{"event_CraftPlayer", "[E]The player [C]%s [E]is not allowed to craft!", "[E]Der Player [C]%s [E]darf hier nicht craften!"},
		{"event_PVP", "[E]PVP is not allowed here!", "[E]Hier ist PVP verboten!"},
		{"event_PVPGroup", "[E]PVP is for the group [C]%s [E]not allowed here!", "[E]Für die Gruppe [C]%s [E]ist PVP verboten"},
		{"event_PVPPlayer", "[E]PVP is for the player [C]%s [E]not allowed here!", "[E]Für den Player [C]%s [E]ist PVP verboten!"},
		{"event_InteractElement", "[E]You are not allowed to interact with this element!", "[E]Du darfst mit diesem Element nicht interagieren!"},
		{"event_InteractElementGroup", "[E]The group [C]%s [E]is not allowed to interact with this element!", "[E]Die Gruppe [C]%s [E]darf mit diesem Element nicht interagieren!"},
		{"event_InteractElementPlayer", "[E]The player [C]%s [E]is not allowed to interact with this element!", "[E]Der Player [C]%s [E]darf mit diesem Element nicht interagieren!"},
		{"event_InteractObject", "[E]You are not allowed to interact with this object!", "[E]Du darfst mit diesem Objekt nicht interagieren!"},
		{"event_InteractObjectGroup", "[E]The group [C]%s [E]is not allowed to interact with this object!", "[E]Die Gruppe [C]%s [E]darf mit diesem Objekt nicht interagieren!"},
		{"event_InteractObjectPlayer", "[E]The player [C]%s [E]is not allowed to interact with this object!", "[E]Der Player [C]%s [E]darf mit diesem Objekt nicht interagieren!"},
		{"event_Damage", "[E]You will not get any damage here!", "[E]Du bekommst hier keinen Schaden!"},
		{"event_DamageGroup", "[E]The group [C]%s [E]will not get any damage here!", "[E]Die Gruppe [C]%s [E]bekommt hier keinen Schaden!"},
		{"event_DamagePlayer", "[E]The player [C]%s [E]will not get any damage here!", "[E]Der Player [C]%s [E]bekommt hier keinen Schaden!"},
		{"event_PickupItem", "[E]You are not allowed to pick up this item!", "[E]Du darfst dieses Item nicht aufheben!"},
		{"event_PickupItemGroup", "[E]The group [C]%s [E]is not allowed to pick up this item!", "[E]Die Gruppe [C]%s [E]darf dieses Item nicht aufheben!"},
		{"event_PickupItemPlayer", "[E]The player [C]%s [E]is not allowed to pick up this item!", "[E]Der Player [C]%s [E]darf dieses Item nicht aufheben!"},
		{"event_Sleep", "[E]You can not sleep here!", "[E]Du darfst hier nicht Schlafen!"},
		{"event_SleepGroup", "[E]The group [C]%s [E]can not sleep here!", "[E]Die Gruppe [C]%s [E]darf hier nicht Schlafen!"},
		{"event_SleepPlayer", "[E]The player [C]%s [E]can not sleep here!", "[E]Der Player [C]%s [E]darf hier nicht Schlafen!"},
		{"event_Fly", "[E]You can not fly here!", "[E]Du darfst hier nicht fliegen!"},
		{"event_FlyGroup", "[E]The group [C]%s [E]can not fly here!", "[E]Die Gruppe [C]%s [E]darf hier nicht fliegen!"},
		{"event_FlyPlayer", "[E]The player [C]%s [E]can not fly here!", "[E]Der Player [C]%s [E]darf hier nicht fliegen!"},
		{"event_DoorOpen", "[E]You are not allowed to open this door!", "[E]Du darfst diese Tür nicht öffnen!"},
		{"event_DoorOpenGroup", "[E]The group [C]%s [E]is not allowed to open this door!", "[E]Die Gruppe [C]%s [E]darf diese Tür nicht öffnen!"},
		{"event_DoorOpenPlayer", "[E]The player [C]%s [E]is not allowed to open this door!", "[E]Der Player [C]%s [E]darf diese Tür nicht öffnen!"},
		{"event_BlueprintCreate", "[E]You are not allowed to create a blueprint here!", "[E]Du darfst hier kein Blueprint erstellen!"},
		{"event_BlueprintCreateGroup", "[E]The group [C]%s [E]is not allowed to create a blueprint here!", "[E]Die Gruppe [C]%s [E]darf hier kein Blueprint erstellen!"},
		{"event_BlueprintCreatePlayer", "[E]The player [C]%s [E]is not allowed to create a blueprint here!", "[E]Der Player [C]%s [E]darf hier kein Blueprint erstellen!"},
		{"event_CreativModus", "[E]Creative mode is not allowed!", "[E]Creativ-Modus ist verboten!"},
		{"event_GamemodeInfo", "[I]Your game mode was changed to %s (%d)!", "[I]Dein Gamemode wurde zu %s (%d) geändert!"},
		{"event_CreativModusGroup", "[E]The group [C]%s [E]is not allowed to use creative mode!", "[E]Die Gruppe [C]%s [E]darf nicht in den Kreativ-Modus!"},
		{"event_CreativModusPlayer", "[E]The player [C]%s [E]is not allowed to use creative mode!", "[E]Der Player [C]%s [E]darf nicht in den Creativ-Modus!"},
		{"event_CreativePlaceBlock", "[E]You are not allowed to use the 'PlaceBlock' editor!", "[E]Du darfst nicht den 'PlaceBlock'-Editor nutzen!"},
		{"event_CreativePlaceBlockGroup", "[E]The group [C]%s [E]is not allowed to use the 'PlaceBlock' editor!", "[E]Die Gruppe [C]%s [E]darf nicht den 'PlaceBlock'-Editor nutzen!"},
		{"event_CreativePlaceBlockPlayer", "[E]The player [C]%s [E]is not allowed to use the 'PlaceBlock' editor!", "[E]Der Player [C]%s [E]darf nicht den 'PlaceBlock'-Editor nutzen!"},
		{"event_CreativePlaceVegetation", "[E]You are not allowed to use the 'PlaceVegetation' editor!", "[E]Du darfst nicht den 'PlaceVegetation'-Editor nutzen!"},
		{"event_CreativePlaceVegetationGroup", "[E]The group [C]%s [E]is not allowed to use the 'PlaceVegetation' editor!", "[E]Die Gruppe [C]%s [E]darf nicht den 'PlaceVegetation'-Editor nutzen!"},
		{"event_CreativePlaceVegetationPlayer", "[E]The player [C]%s [E]is not allowed to use the 'PlaceVegetation' editor!", "[E]Der Player [C]%s [E]darf nicht den 'PlaceVegetation'-Editor nutzen!"},
		{"event_CreativeTerrainEdit", "[E]You are not allowed to use the 'Terrain' editor!", "[E]Du darfst nicht den 'Terrain'-Editor nutzen!"},
		{"event_CreativeTerrainEditGroup", "[E]The group [C]%s [E]is not allowed to use the 'Terrain' editor!", "[E]Die Gruppe [C]%s [E]darf nicht den 'Terrain'-Editor nutzen!"},
		{"event_CreativeTerrainEditPlayer", "[E]The player [C]%s [E]is not allowed to use the 'Terrain' editor!", "[E]Der Player [C]%s [E]darf nicht den 'Terrain'-Editor nutzen!"},
		{"event_DestroyBlock", "[E]You are not allowed to destroy this block!", "[E]Du darfst diesen Block nicht zerstören!"},
		{"event_DestroyBlockGroup", "[E]The group [C]%s [E]is not allowed to destroy this block!", "[E]Die Gruppe [C]%s [E]darf diesen Block nicht zerstören!"},
		{"event_DestroyBlockPlayer", "[E]The player [C]%s [E]is not allowed to destroy this block!", "[E]Der Player [C]%s [E]darf diesen Block nicht zerstören!"},
		{"event_DestroyConstruction", "[E]You are not allowed to destroy this construction!", "[E]Du darfst diese Konstruktion nicht zerstören!"},
		{"event_DestroyConstructionGroup", "[E]The group [C]%s [E]is not allowed to destroy this construction!", "[E]Die Gruppe [C]%s [E]darf diese Konstruktion nicht zerstören!"},
		{"event_DestroyConstructionPlayer", "[E]The player [C]%s [E]is not allowed to destroy this construction!", "[E]Der Player [C]%s [E]darf diese Konstruktion nicht zerstören!"},
		{"event_DestroyObject", "[E]You are not allowed to destroy this object!", "[E]Du darfst dieses Objekt nicht zerstören!"},
		{"event_DestroyObjectGroup", "[E]The group [C]%s [E]is not allowed to destroy this object!", "[E]Die Gruppe [C]%s [E]darf dieses Objekt nicht zerstören!"},
		{"event_DestroyObjectPlayer", "[E]The player [C]%s [E]is not allowed to destroy this object!", "[E]Der Player [C]%s [E]darf dieses Objekt nicht zerstören!"},
		{"event_DestroyTerrain", "[E]You are not allowed to destroy the terrain here!", "[E]Du darfst dieses Terrain nicht zerstören!"},
		{"event_DestroyTerrainGroup", "[E]The group [C]%s [E]is not allowed to destroy the terrain here!", "[E]Die Gruppe [C]%s [E]darf hier das Terrain nicht zerstören!"},
		{"event_DestroyTerrainPlayer", "[E]The player [C]%s [E]is not allowed to destroy the terrain here!", "[E]Der Player [C]%s [E]darf hier das Terrain nicht zerstören!"},
		{"event_DestroyVegetation", "[E]You are not allowed to destroy the vegetation here!", "[E]Du darfst hier die Vegetation nicht zerstören!"},
		{"event_DestroyVegetationGroup", "[E]The group [C]%s [E]is not allowed to destroy the vegetation here!", "[E]Die Gruppe [C]%s [E]darf hier die Vegetation nicht zerstören!"},
		{"event_DestroyVegetationPlayer", "[E]The player [C]%s [E]is not allowed to destroy the vegetation here!", "[E]Der Player [C]%s [E]darf hier die Vegetation nicht zerstören!"},
		{"event_PlaceBlock", "[E]You are not allowed to place a block here!", "[E]Du darfst hier kein Block setzen!"},
		{"event_PlaceBlockGroup", "[E]The group [C]%s [E]is not allowed to place a block here!", "[E]Die Gruppe [C]%s [E]darf hier kein Block setzen!"},
		{"event_PlaceBlockPlayer", "[E]The player [C]%s [E]is not allowed to place a block here!", "[E]Der Player [C]%s [E]darf hier kein Block setzen!"},
		{"event_PlaceBlueprint", "[E]You are not allowed to place a blueprint here!", "[E]Du darfst hier kein Blueprint einfügen!"},
		{"event_PlaceBlueprintGroup", "[E]The group [C]%s [E]is not allowed to place a blueprint here!", "[E]Die Gruppe [C]%s [E]darf hier kein Blueprint einfügen!"},
		{"event_PlaceBlueprintPlayer", "[E]The player [C]%s [E]is not allowed to place a blueprint here!", "[E]Der Player [C]%s [E]darf hier kein Blueprint einfügen!"},
		{"event_PlaceConstruction", "[E]You are not allowed to place a construction here!", "[E]Du darfst hier keine Konstruktion platzieren!"},
		{"event_PlaceConstructionGroup", "[E]The group [C]%s [E]is not allowed to place a construction here!", "[E]Die Gruppe [C]%s [E]darf hier keine Konstruktion platzieren!"},
		{"event_PlaceConstructionPlayer", "[E]The player [C]%s [E]is not allowed to place a construction here!", "[E]Der Player [C]%s [E]darf hier keine Konstruktion platzieren!"},
		{"event_PlaceGrass", "[E]You are not allowed to place grass here!", "[E]Du darfst hier kein Grass platzieren!"},
		{"event_PlaceGrassGroup", "[E]The group [C]%s [E]is not allowed to place grass here!", "[E]Die Gruppe [C]%s [E]darf hier kein Grass platzieren!"},
		{"event_PlaceGrassPlayer", "[E]The player [C]%s [E]is not allowed to place grass here!", "[E]Der Player [C]%s [E]darf hier kein Grass platzieren!"},
		{"event_PlaceObject", "[E]You are not allowed to place an object here!", "[E]Du darfst hier kein Objekt platzieren!"},
		{"event_PlaceObjectGroup", "[E]The group [C]%s [E]is not allowed to place an object here!", "[E]Die Gruppe [C]%s [E]darf hier kein Objekt platzieren!"},
		{"event_PlaceObjectPlayer", "[E]The player [C]%s [E]is not allowed to place an object here!", "[E]Der Player [C]%s [E]darf hier kein Objekt platzieren!"},
		{"event_PlaceTerrain", "[E]You are not allowed to place terrain here!", "[E]Du darfst hier kein Terrain platzieren!"},
		{"event_PlaceTerrainGroup", "[E]The group [C]%s [E]is not allowed to place terrain here!", "[E]Die Gruppe [C]%s [E]darf hier kein Terrain platzieren!"},
		{"event_PlaceTerrainPlayer", "[E]The player [C]%s [E]is not allowed to place terrain here!", "[E]Der Player [C]%s [E]darf hier kein Terrain platzieren!"},
		{"event_PlaceVegetation", "[E]You are not allowed to place vegetation here!", "[E]Du darfst hier keine Vegetation platzieren!"},
		{"event_PlaceVegetationGroup", "[E]The group [C]%s [E]is not allowed to place vegetation here!", "[E]Die Gruppe [C]%s [E]darf hier keine Vegetation platzieren!"},
		{"event_PlaceVegetationPlayer", "[E]The player [C]%s [E]is not allowed to place vegetation here!", "[E]Der Player [C]%s [E]darf hier keine Vegetation platzieren!"},
		{"event_PlaceWater", "[E]You are not allowed to place water here!", "[E]Du darfst hier kein Wasser platzieren!"},
		{"event_PlaceWaterGroup", "[E]The group [C]%s [E]is not allowed to place water here!", "[E]Die Gruppe [C]%s [E]darf hier kein Wasser platzieren!"},
		{"event_PlaceWaterPlayer", "[E]The player [C]%s [E]is not allowed to place water here!", "[E]Der Player [C]%s [E]darf hier kein Wasser platzieren!"},
		{"event_RemoveConstruction", "[E]You are not allowed to remove this construction!", "[E]Du darfst diese Konstruktion nicht löschen!"},
		{"event_RemoveConstructionGroup", "[E]The group [C]%s [E]is not allowed to remove this construction!", "[E]Die Gruppe [C]%s [E]darf diese Konstruktion nicht löschen!"},
		{"event_RemoveConstructionPlayer", "[E]The player [C]%s [E]is not allowed to remove this construction!", "[E]Der Player [C]%s [E]darf diese Konstruktion nicht löschen!"},
		{"event_RemoveGrass", "[E]You are not allowed to remove this grass!", "[E]Du darfst dieses Grass nicht löschen!"},
		{"event_RemoveGrassGroup", "[E]The group [C]%s [E]is not allowed to remove this grass!", "[E]Die Gruppe [C]%s [E]darf dieses Grass nicht löschen!"},
		{"event_RemoveGrassPlayer", "[E]The player [C]%s [E]is not allowed to remove this grass!", "[E]Der Player [C]%s [E]darf dieses Grass nicht löschen!"},
		{"event_RemoveObject", "[E]You are not allowed to remove this object!", "[E]Du darfst dieses Objekt nicht löschen!"},
		{"event_RemoveObjectGroup", "[E]The group [C]%s [E]is not allowed to remove this object!", "[E]Die Gruppe [C]%s [E]darf dieses Objekt nicht löschen!"},
		{"event_RemoveObjectPlayer", "[E]The player [C]%s [E]is not allowed to remove this object!", "[E]Der Player [C]%s [E]darf dieses Objekt nicht löschen!"},
		{"event_RemoveVegetation", "[E]You are not allowed to remove this vegetation!", "[E]Du darfst diese Vegetation nicht löschen!"},
		{"event_RemoveVegetationGroup", "[E]The group [C]%s [E]is not allowed to remove this vegetation!", "[E]Die Gruppe [C]%s [E]darf diese Vegetation nicht löschen!"},
		{"event_RemoveVegetationPlayer", "[E]The player [C]%s [E]is not allowed to remove this vegetation!", "[E]Der Player [C]%s [E]darf diese Vegetation nicht löschen!"},
		{"event_RemoveWater", "[E]You are not allowed to remove this water!", "[E]Du darfst dieses Wasser nicht löschen!"},
		{"event_RemoveWaterGroup", "[E]The group [C]%s [E]is not allowed to remove this water!", "[E]Die Gruppe [C]%s [E]darf dieses Wasser nicht löschen!"},
		{"event_RemoveWaterPlayer", "[E]The player [C]%s [E]is not allowed to remove this water!", "[E]Der Player [C]%s [E]darf dieses Wasser nicht löschen!"},
		{"event_HealingInfo", "[I]You are healed here!", "[I]Du wirst hier geheilt!"},
		{"event_HealingDone", "[OK]Healing process completed!", "[OK]Heilungsprozess abgeschlossen!"},
		{"event_BrokenBonesInfo", "", "[I]Deine Knochen werden hier geheilt!"},
		{"event_BrokenBonesDone", "", "[OK]Deine Knochen sind geheilt!"},
		{"event_BleedingInfo", "", "[I]Deine Blutung wird hier gestoppt!"},
		{"event_BleedingDone", "", "[OK]Deine Blutung wurde gestoppt!"},
		{"event_Explosion", "[E]Explosion is not allowed here!", "[E]Explusion ist hier verboten!"},
		{"event_ExplosionGroup", "[E]Explosion is not allowed for the Group [C]%s [E] here!", "[E]Explusion ist für die Gruppe [C]%s [E]verboten!"},
		{"event_ExplosionPlayer", "[E]Explosion is not allowed for the Player [C]%s [E] here!", "[E]Explusion ist für den Player [C]%s [E]verboten!"},
		
		
		
		//GUI
		{"GuiLabelAreaCreateEnter", "Confirm with [%s]\n\nCancel with [%s]", "Bestäitegen mit [%s]\n\nAbbrechen mit [%s]"},
		{"GuiLabelAreaCreate", "Area \"%s\" with ID[%d] was created", "Area \"%s\" mit der ID[%d] wurde Erstellt"},
		{"GuiLabelAreaNoCreate", "You have not selected an area", "Du hast keine Area ausgewählt"},
		
		//Texte
		{"Msg_Default_EnterArea", "You enter the area [%s] with the ServerID [%d]", "Du betrittst die Area[%s] mit der ServerID[%d]"},
		{"Msg_Default_NoEnterArea", "You can not enter the area [%s|%d].", "Du darfst die Area[%s|%d] nicht Betreten."},
		{"Msg_Default_LeaveArea", "You leave the area [%s] with the ServerID [%d]", "Du verläst die Area[%s] mit der ServerID[%d]"},
		{"Msg_Default_NoLeaveArea", "You can not leave the area [%s|%d].", "Du darfst die Area[%s|%d] nicht Verlassen."},
		{"NoAreaFind", "You must stand in a Area, to do that!", "Du musst in einer Area stehen, um dies zu tun!"},
		
		{"Variable 1", "en 1", "de 1"},
		{"Variable 2", "en 2", "de 2"}
		
		
		
		};
	// Hands over the table only after the whole array literal has been built, so setDaten never
	// sees a partly filled table. The same array object also stays in the inherited Daten field.
	// Because of this, any change made to it through that field after this line changes the very
	// object that was passed in here, not a copy.
	setDaten(Daten);
    }
}

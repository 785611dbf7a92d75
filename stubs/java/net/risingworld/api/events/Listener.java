package net.risingworld.api.events;

/** Stand-in (stubs/): a class whose @EventMethod methods a plug-in registers with the server. */
public interface Listener {
}

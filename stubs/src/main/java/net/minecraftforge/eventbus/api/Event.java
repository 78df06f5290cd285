// Stand-in of the host (Forge 43), not the real class: the base of every posted event.
package net.minecraftforge.eventbus.api;

public class Event {
}

package net.minecraftforge.eventbus.api;

// Stand-in of the host (Forge 41), not the real class: the base of every posted event.
public class Event {
}

// Stand-in for Fabric API's Event: keeps the registered listeners, which the host calls.
package net.fabricmc.fabric.api.event

class Event<T> {
    val listeners = mutableListOf<T>()
    fun register(listener: T) { listeners += listener }
}

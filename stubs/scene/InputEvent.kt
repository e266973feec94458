// Stand-in for the engine's input event: the actor it targets.
package scene

class InputEvent(@JvmField val target: Actor)

// Stand-in for the engine's input event: a is the actor it targets.
package i4

class d_2(@JvmField val a: scene.Actor)

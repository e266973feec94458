// Stand-in for the engine's image actor.
package j4;

public class f extends scene.Actor {}

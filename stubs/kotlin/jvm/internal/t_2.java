// Stand-in for the Kotlin runtime's t_2 that the ad SDK takes.
package kotlin.jvm.internal;

public class t_2 {
}

/*
 * Mutable record for one astronaut, held in public fields that callers write directly: path
 * position, alive and falling flags, bridge-check flags, a Game B path choice and an exit timer.
 * Equality and hashing cover all seven stored fields. Two more properties appear only as constants
 * in hashCode and toString.
 */
package game;

public final class Astronaut {
    public int pathIndex;
    public boolean alive;
    public boolean falling;
    public boolean needsBridgeCheck;
    public boolean bridgeApproved;
    public boolean selectedPathGameB;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ; hashCode
     * uses floatToIntBits, which agrees with that.
     */
    public float exitTimer;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Astronaut)) return false;
        Astronaut other = (Astronaut) o;
        return this.pathIndex == other.pathIndex &&
               this.alive == other.alive &&
               this.falling == other.falling &&
               this.needsBridgeCheck == other.needsBridgeCheck &&
               this.bridgeApproved == other.bridgeApproved &&
               this.selectedPathGameB == other.selectedPathGameB &&
               Float.compare(this.exitTimer, other.exitTimer) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with multiplier 31 and Boolean.hashCode's 1231/1237
        // values; since every field is mutable, changing an Astronaut while it sits in a
        // hash-based collection changes its hash.
        int result = pathIndex;
        result = 31 * result + (alive ? 1231 : 1237);
        result = 31 * result + 1231; // hasStartedMoving is always true
        result = 31 * result + (falling ? 1231 : 1237);
        result = 31 * result + (needsBridgeCheck ? 1231 : 1237);
        result = 31 * result + (bridgeApproved ? 1231 : 1237);
        result = 31 * result + (selectedPathGameB ? 1231 : 1237);
        result = 31 * result; // startPositionMoveCounter is always 0
        result = 31 * result + Float.floatToIntBits(exitTimer);
        return result;
    }

    @Override
    public final String toString() {
        return "Astronaut(" +
               "pathIndex=" + pathIndex + ", " +
               "isAlive=" + alive + ", " +
               "hasStartedMoving=true, " +
               "isFalling=" + falling + ", " +
               "needsBridgeCheck=" + needsBridgeCheck + ", " +
               "bridgeApproved=" + bridgeApproved + ", " +
               "selectedPathGameB=" + selectedPathGameB + ", " +
               "startPositionMoveCounter=0, " +
               "exitTimer=" + exitTimer +
               ")";
    }
}

/*
 * Immutable snapshot of four network flags; two snapshots are equal exactly when all four flags
 * match, and hashCode and toString use the same four fields.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) other;
        return isConnected == that.isConnected &&
                isValidated == that.isValidated &&
                isMetered == that.isMetered &&
                isNotRoaming == that.isNotRoaming;
    }

    @Override
    public int hashCode() {
        // Folds each flag as Boolean.hashCode does, 1231 for true and 1237 for false, multiplying
        // by 31 at each step; all four true gives ((1231·31 + 1231)·31 + 1231)·31 + 1231 =
        // 37895104.
        int result = isConnected ? 1231 : 1237;
        result = 31 * result + (isValidated ? 1231 : 1237);
        result = 31 * result + (isMetered ? 1231 : 1237);
        result = 31 * result + (isNotRoaming ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "NetworkState(" +
                "isConnected=" + isConnected + ", " +
                "isValidated=" + isValidated + ", " +
                "isMetered=" + isMetered + ", " +
                "isNotRoaming=" + isNotRoaming + ")";
    }
}

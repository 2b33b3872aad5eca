package unnamed;

import android.os.Process;
import android.os.UserHandle;

/**
 * A device user, kept in lists as the string of its user id.
 */
public final class UserHandleCompat {
    /** Apps of one user have uids in a block of this size (UserHandle.PER_USER_RANGE). */
    private static final int PER_USER_RANGE = 100000;
    public final UserHandle user;

    private UserHandleCompat(UserHandle user) {
        this.user = user;
    }

    /** The user of that id ("0" the owner); null or empty is the current user. */
    public static UserHandleCompat fromString(String userId) {
        if (userId == null || userId.isEmpty()) {
            return new UserHandleCompat(Process.myUserHandle());
        }
        return new UserHandleCompat(UserHandle.getUserHandleForUid(Integer.parseInt(userId) * PER_USER_RANGE));
    }
}

package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import java.util.List;

import arch.ValueFunction;
import components.VersionComponent;
import lockerrors.LockTimeoutException;
import locks.LockManager;
import logging.LogChannel;
import media.BundleCodec;
import media.LikeRating;
import media.PercentRating;
import media.RatingBase;
import media.StarsRating;
import media.ThumbsRating;
import transforms.ResultMapper;

public final class FlexibleCallback implements ValueFunction, ResultMapper, BundleCodec.Creator, LockManager.Mapper, VersionComponent.Extractor {

    /**
     * Selects the behavior of apply: 0 checks a list, any other value throws a lock timeout.
     */
    public final int kind;

    public FlexibleCallback(int i) {
        this.kind = i;
    }

    @Override
    public final String callApplicationMethod(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Returns the target SDK version as decimal text, e.g. 33 becomes "33"; returns empty text
        // when there is no ApplicationInfo.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // True when the list holds at least one Boolean true; an empty list yields false.
                return Boolean.valueOf(((List) obj).contains(true));
            default:
                // Every non-zero kind wraps the given Throwable as the cause of a
                // LockTimeoutException and throws it, so this branch never returns.
                Throwable th = (Throwable) obj;
                LogChannel logChannel = LockManager.logChannel;
                throw new LockTimeoutException("Timed out while trying to acquire the lock.", th);
        }
    }

    @Override
    public final BundleCodec fromBundle(Bundle bundle) {
        // Reads the rating type stored in the bundle, defaulting to -1 when absent, and hands the
        // bundle to the matching creator.
        int i = bundle.getInt(RatingBase.TYPE_KEY, -1);
        if (i == 0) {
            return LikeRating.LIKE_CREATOR.fromBundle(bundle);
        }
        if (i == 1) {
            return PercentRating.PERCENT_CREATOR.fromBundle(bundle);
        }
        if (i == 2) {
            return StarsRating.STARS_CREATOR.fromBundle(bundle);
        }
        if (i == 3) {
            return ThumbsRating.THUMBS_CREATOR.fromBundle(bundle);
        }
        // Types other than 0 to 3, including the -1 default for a missing key, are rejected.
        throw new IllegalArgumentException(android.support.v4.media.a_2.d("Unknown RatingType: ", i));
    }
}

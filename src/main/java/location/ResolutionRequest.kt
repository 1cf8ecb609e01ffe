package location

import android.app.PendingIntent

/**
 * A request to let the user change the device's location settings: the screen that resolves them
 * is started from [resolution], and the answer tells whether the user agreed.
 */
class ResolutionRequest(val resolution: PendingIntent)

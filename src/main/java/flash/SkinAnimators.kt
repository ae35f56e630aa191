package flash

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.widget.ImageView

/**
 * The skin-switch decorations' animations; the caller sets the repeat and starts them.
 */
object SkinAnimators {
    /** The skin-switch icon gently swells and settles. */
    @JvmStatic
    fun createSwitchAnimator(view: ImageView?): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f, 1f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f, 1f)
        ).setDuration(1200L)

    /** The base under the icon fades a little and back. */
    @JvmStatic
    fun createBaseAnimator(view: ImageView?): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f, 1f).setDuration(1200L)
}

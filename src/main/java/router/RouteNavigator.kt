package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The app's router: finds the class routed at a path by its @Route annotation (the build lists
 * them in Routes) and opens it. An activity is started, a fragment is created anew each time, and a
 * provider is created once, given init(context), and returned from then on.
 */
class RouteNavigator private constructor() {
    private val routes = HashMap<String, String>()
    private val providers = HashMap<String, IProvider>()
    private lateinit var context: Context

    /**
     * Called once as the app starts; providers made for an earlier start are let go.
     */
    fun init(context: Context) {
        // The application context, so neither providers nor started activities hold on to an
        // activity.
        this.context = context.applicationContext
        providers.clear()
        // Each entry is a path followed by a class name; a path listed twice keeps the later
        // class.
        Routes.PATHS.forEach { routes[it[0]] = it[1] }
    }

    fun build(path: String): Postcard = Postcard(path)

    /**
     * Null for an activity and for a path that nothing is routed at.
     */
    fun navigation(postcard: Postcard): Any? {
        // Before init, routes is empty and every path gives null. A routed name not on the
        // classpath makes Class.forName throw.
        val type = Class.forName(routes[postcard.path] ?: return null)
        return when {
            Activity::class.java.isAssignableFrom(type) -> {
                // NEW_TASK is always added because context is the application context; the
                // postcard's flags are combined with it.
                context.startActivity(Intent(context, type).addFlags(postcard.flags or Intent.FLAG_ACTIVITY_NEW_TASK))
                null
            }
            // Locked so that two threads asking at once still share one provider; its init runs
            // inside the lock.
            IProvider::class.java.isAssignableFrom(type) -> synchronized(providers) {
                providers.getOrPut(postcard.path) {
                    (type.getDeclaredConstructor().newInstance() as IProvider).also { it.init(context) }
                }
            }
            else -> type.getDeclaredConstructor().newInstance()
        }
    }

    companion object {
        /**
         * getInstance and instance both return this one object.
         */
        private val INSTANCE = RouteNavigator()

        @JvmStatic
        fun getInstance(): RouteNavigator = INSTANCE

        @JvmStatic
        fun instance(): RouteNavigator = INSTANCE
    }
}

/**
 * A request to open the class routed at path, with the intent flags an activity is started with.
 */
class Postcard(val path: String) {
    var flags = 0
        private set

    /**
     * Replaces earlier flags rather than adding to them.
     */
    fun withFlags(flags: Int): Postcard {
        this.flags = flags
        return this
    }

    fun navigation(): Any? = RouteNavigator.getInstance().navigation(this)
}

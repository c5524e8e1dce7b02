/*
 * Maps path strings to classes and opens them. An Activity class is started with the params packed
 * into a Bundle, a Fragment class is instantiated with those params as its arguments, and an
 * ICustomRouter class is instantiated and handed the params. Before any lookup, intercept runs the
 * interceptors registered for the path; these may cancel the route or send it to another path,
 * whose own interceptors then run. Both maps are plain HashMaps filled only by the register
 * methods, so paths must be registered before they are routed.
 */
package com.pridedex.base.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.pridedex.interfaces.router.ICustomRouter
import com.pridedex.interfaces.router.IInterceptor
import com.pridedex.interfaces.router.IRouterManager
import org.apache.log4j.Logger
import java.io.Serializable

/**
 * 路由：登记的路径对应Activity（带参数启动）、Fragment（带参数实例化）或ICustomRouter；
 * 路由前按优先级（数值小的先）执行该路径登记的拦截器，拦截器返回新路径则改走新路径，返回空则取消。
 */
class RouterManager(context: Context) : IRouterManager {

    companion object {
        private val logger = Logger.getLogger(RouterManager::class.java)
        /**
         * Limit on redirect passes in intercept, so interceptor chains that keep producing new
         * paths still come to an end.
         */
        private const val MAX_REDIRECTS = 8
    }

    private class InterceptorEntry(val priority: Int, val type: Class<out IInterceptor>) {
        /**
         * Created on first use and then reused for every later route through this entry.
         */
        var instance: IInterceptor? = null
    }

    /**
     * Keeps the application context rather than the caller, for use as the fallback when starting
     * activities. If applicationContext returns null, the given context is used instead.
     */
    private val appContext: Context = context.applicationContext ?: context
    private val routers = HashMap<String, Class<*>>()
    private val interceptors = HashMap<String, MutableList<InterceptorEntry>>()

    override fun registerRouter(path: String, router: Class<*>) {
        // Registering the same path again replaces the earlier class.
        routers[path] = router
    }

    override fun registerInterceptor(uri: String, priority: Int, handlerInterceptor: Class<out IInterceptor>) {
        val list = interceptors.getOrPut(uri) { ArrayList() }
        list.add(InterceptorEntry(priority, handlerInterceptor))
        // sortBy is stable, so equal priorities keep their registration order. For example,
        // priorities 5, 1, 5 run as 1, then the first 5, then the second 5.
        list.sortBy { it.priority }
    }

    override fun routeToActivityForResult(currentContext: Any?, path: String, requestCode: Int) {
        routeToActivityForResult(currentContext, path, requestCode, emptyMap())
    }

    override fun routeToActivityForResult(currentContext: Any?, path: String, requestCode: Int, params: Map<String, Any?>?) {
        val target = intercept(currentContext, path, params) ?: return
        val router = routers[target]
        // Only Activity subclasses qualify here; a fragment or custom router registered at this
        // path is logged and ignored.
        if (router == null || !Activity::class.java.isAssignableFrom(router)) {
            logger.warn("no activity registered for $target")
            return
        }
        val intent = Intent(contextOf(currentContext), router).putExtras(toBundle(params))
        // Fragments and activities start the activity for result, so the answer comes back to them
        // with requestCode. Any other caller gets a plain start, and requestCode is dropped.
        when (currentContext) {
            is Fragment -> currentContext.startActivityForResult(intent, requestCode)
            is Activity -> currentContext.startActivityForResult(intent, requestCode)
            else -> start(currentContext, intent)
        }
    }

    override fun routeToPath(currentContext: Any?, path: String): Any? {
        return routeToPath(currentContext, path, emptyMap())
    }

    override fun routeToPath(currentContext: Any?, path: String, params: Map<String, Any?>?): Any? {
        val target = intercept(currentContext, path, params) ?: return null
        val router = routers[target]
        if (router == null) {
            logger.warn("no router registered for $target")
            return null
        }
        return when {
            Activity::class.java.isAssignableFrom(router) -> {
                // Activities return null because nothing is produced for the caller.
                start(currentContext, Intent(contextOf(currentContext), router).putExtras(toBundle(params)))
                null
            }
            Fragment::class.java.isAssignableFrom(router) -> {
                // Needs a no-argument constructor, otherwise reflection throws; a new instance is
                // made on every call.
                val fragment = router.getDeclaredConstructor().newInstance() as Fragment
                fragment.arguments = toBundle(params)
                fragment
            }
            // The custom router's return value becomes routeToPath's result.
            ICustomRouter::class.java.isAssignableFrom(router) ->
                (router.getDeclaredConstructor().newInstance() as ICustomRouter).go(currentContext, params ?: emptyMap())
            else -> {
                logger.warn("router $router of $target is neither an activity, a fragment nor a custom router")
                null
            }
        }
    }

    /** 依次执行拦截器，返回最终路径；被拦截取消时返回null */
    private fun intercept(currentContext: Any?, path: String, params: Map<String, Any?>?): String? {
        var current = path
        val visited = HashSet<String>()
        var hops = 0
        // visited.add runs before hops++, so the loop ends when a path repeats or after
        // MAX_REDIRECTS passes. The path held at that point is returned without running its
        // interceptors. For example, a→b and b→a returns a after two passes.
        while (visited.add(current) && hops++ < MAX_REDIRECTS) {
            var next: String = current
            for (entry in interceptors[current].orEmpty()) {
                val interceptor = entry.instance ?: entry.type.getDeclaredConstructor().newInstance().also { entry.instance = it }
                // Each interceptor receives the current path and the caller's params, with an
                // empty map in place of null params.
                val result = interceptor.invoke(next, currentContext, params ?: emptyMap())
                // A null or empty result cancels the whole route, not just this step.
                if (result.isNullOrEmpty()) {
                    logger.info("route to $path cancelled by ${entry.type.simpleName}")
                    return null
                }
                next = result
                // A different path stops this list at once, and the loop restarts with the new
                // path's interceptors. Returning the same path lets the next interceptor run.
                if (next != current) break
            }
            // Either every interceptor left the path unchanged or none were registered, so this is
            // the final target.
            if (next == current) return current
            current = next
        }
        return current
    }

    /**
     * A detached fragment, a null caller or any other object falls back to the application
     * context.
     */
    private fun contextOf(currentContext: Any?): Context = when (currentContext) {
        is Fragment -> currentContext.context ?: appContext
        is Context -> currentContext
        is android.view.View -> currentContext.context
        else -> appContext
    }

    private fun start(currentContext: Any?, intent: Intent) {
        val context = contextOf(currentContext)
        if (context !is Activity) {
            // Android throws unless FLAG_ACTIVITY_NEW_TASK is set when an activity is started from
            // a non-activity context, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private fun toBundle(params: Map<String, Any?>?): Bundle {
        // Branch order matters here. String is tested before CharSequence and Bundle before
        // Parcelable, and Parcelable wins over Serializable. Arrays other than Array<String> go in
        // as Serializable, and unknown types are stored as their toString text. For example,
        // mapOf("id" to 3, "tags" to arrayOf("a", "b")) gives putInt and putStringArray.
        val bundle = Bundle()
        params?.forEach { (key, value) ->
            when (value) {
                // Null values are left out of the Bundle.
                null -> {}
                is String -> bundle.putString(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Short -> bundle.putShort(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is Array<*> -> if (value.isArrayOf<String>()) bundle.putStringArray(key, value as Array<String>) else bundle.putSerializable(key, value)
                is Serializable -> bundle.putSerializable(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}

/*
 * Lets a stream be told which GraphRequest the following bytes belong to.
 */
package progress

import com.facebook.GraphRequest

internal interface RequestListener {
    fun setRequest(request: GraphRequest?)
}

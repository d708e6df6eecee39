/*
 * Rewrites an HTML string split on "<p>" markers and renders it with Html.fromHtml, using images
 * downloaded from the img tags' URLs. In image pieces only the part of the img tag before its
 * style attribute is kept, and other styled pieces lose their style attributes. Each wrapper
 * builds the rewritten markup in its result buffer and records every image URL in drawables with a
 * null value until a worker thread has loaded it. XmlWrapper passes the rendered text as a plain
 * string to a callback, while TextXmlWrapper posts the rendered spans to its TextView. Rendering
 * happens when the last piece has no image, and from a download thread once no map entry is still
 * null.
 */
package cn.cd.gfdz.mylibrary.util

import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import app.image2.ImageHelper
import java.net.URL
import java.util.Collections
import kotlin.concurrent.thread
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Has no members of its own. The two nested classes are not inner classes, so they are created
 * without a TextViewUtils instance.
 */
class TextViewUtils {
    class XmlWrapper(
        private var html:String
    ) :ImageHelper {
        /**
         * Splits the input and is put back in front of every kept piece.
         */
        private var separator:String = "<p>"
        /**
         * Keys are image URLs taken from the src values, and a null value marks a download still
         * pending. The map is synchronized because download threads write entries while the
         * parsing loop adds new ones.
         */
        val drawables:MutableMap<String,Drawable?> = Collections.synchronizedMap(mutableMapOf())
        /**
         * Created on first use without locking; the parsing loop on the calling thread touches it
         * first. A second parse call appends to the same buffer.
         */
        val result: StringBuilder by lazy(LazyThreadSafetyMode.NONE) { StringBuilder() }
        /**
         * Returns this at once. With "<p>" in the input the callback may run later on a download
         * thread; without it, the callback gets the raw html synchronously.
         */
        fun parseHtml(myDataCallBack: (String) -> Unit):XmlWrapper {
            // Serves as the Html.ImageGetter. It returns null for a source that was never
            // registered or is still pending.
            fun findDrawable(s: String): Drawable? {
                return if (drawables.containsKey(s))
                    drawables[s]
                else
                    null
            }
            if(html.contains(separator)){
                // For example "<p>x<p>y" splits into "", "x" and "y". The leading empty piece is
                // skipped and the others are re-prefixed, rebuilding "<p>x<p>y".
                val list = html.split(separator)
                list.forEachIndexed { index, s ->
                    if(s.isNotEmpty()){
                        // split removes every separator, so no piece ends with one and every
                        // non-empty piece gets "<p>" in front, including text that came before the
                        // first marker.
                        if(!s.endsWith(separator))
                           result.append(separator)
                        if(s.contains("style")){
                            // Index just after the first "img". Without "img" indexOf gives -1 and
                            // start is 2, but these positions are used only in the branch that
                            // needs "img".
                            val start = s.indexOf("img") + 3
                            // The first '>' after "img" closes the tag, as long as no attribute
                            // value holds a '>'.
                            val tagEnd = s.indexOf('>', start)
                            val styleAt = s.indexOf("style", start)
                            // The source ends at the image's own style attribute, or else at the
                            // close of the img tag.
                            val end = if (tagEnd < 0 || styleAt in start..tagEnd) styleAt
                                else if (s[tagEnd - 1] == '/') tagEnd else tagEnd + 1
                            if(s.contains("img")){
                                val imgSource = s.subSequence(start,end-1).trim()
                                // Only this rebuilt, self-closing tag is appended; any text after
                                // the tag in the same piece is not.
                                val img = "<img $imgSource/>"
                                result.append(img)
                                val url = imgSource.subSequence(
                                    imgSource.indexOf(
                                        if(imgSource.contains("https")) "https"
                                        else "http"
                                    ).coerceAtLeast(0),
                                    imgSource.length - 1
                                )
                                // Marked pending before the thread starts, so any thread that
                                // finishes first still sees this image as outstanding. Repeated
                                // URLs share one entry.
                                drawables[url.toString()] = null
                                try {
                                    // Download the image on a worker thread, then register it and publish the text
                                    thread(start = true) {
                                        // A malformed URL gives null here; the !! below then
                                        // throws inside the try, and the drawable becomes null.
                                        val urlObj = runCatching { URL(url.toString()) }.getOrNull()
                                        // Blocks this worker thread until the download and the
                                        // launched registration below have both finished.
                                        runBlocking {
                                            val drawable: Drawable?
                                            coroutineScope {
                                                // Any exception from opening or reading the stream
                                                // yields null, as does data that createFromStream
                                                // cannot decode.
                                                drawable = try {
                                                    urlObj!!.openStream().use {
                                                        Drawable.createFromStream(it, "src")
                                                    }
                                                } catch (e: Exception) {
                                                    null
                                                }
                                            }
                                            // Runs on runBlocking's event loop, on this same
                                            // worker thread, after coroutineScope has returned the
                                            // drawable.
                                            launch{
                                                try {
                                                    // Setting bounds to the intrinsic size gives the
                                                    // image its natural size in the text. A null
                                                    // drawable throws here and goes to the catch.
                                                    drawable!!.setBounds(
                                                        0,
                                                        0,
                                                        drawable.intrinsicWidth,
                                                        drawable.intrinsicHeight
                                                    )
                                                    drawables[url.toString()] = drawable
                                                } catch (e2: Exception) {
                                                    // An image that could not be loaded no longer counts as pending.
                                                    drawables.remove(url.toString())
                                                }
                                                // Reading values of a synchronized map must hold its
                                                // lock. Rendering starts only when no URL registered
                                                // so far is still null.
                                                val pending = synchronized(drawables) { drawables.values.any { it == null } }
                                                if (!pending){
                                                    // This runs on the download thread, not the thread
                                                    // that called parseHtml, so the callback must
                                                    // not touch views directly. toString drops the
                                                    // spans, so only plain text reaches the callback.
                                                    myDataCallBack(
                                                        Html.fromHtml(
                                                            result.toString(),
                                                            { source ->
                                                                findDrawable(source)
                                                            },
                                                            null
                                                        ).toString()
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }catch (e:Exception){

                                }
                            }else{
                                // A styled piece without an image has its style attributes
                                // removed and keeps the rest. `<span style="x">`
                                // becomes `<span>`.
                                result.append(s.replace(Regex("""\s*style\s*=\s*("[^"]*"|'[^']*')"""), ""))
                                // Only the last piece triggers rendering here; earlier pieces just
                                // build up the buffer.
                                if (index == list.size - 1) {
                                    myDataCallBack(
                                        Html.fromHtml(
                                            result.toString(),
                                            { source ->
                                                findDrawable(source)
                                            },
                                            null
                                        ).toString())
                                }
                            }
                        }else{
                            // Pieces without "style" are appended unchanged.
                            result.append(s)
                            if (index == list.size - 1) {
                                myDataCallBack(
                                    Html.fromHtml(
                                        result.toString(),
                                        { source ->
                                            findDrawable(source)
                                        },
                                        null
                                    ).toString())
                            }
                        }
                    }
                }
            }else{
                // Without a separator nothing is rewritten or downloaded.
                myDataCallBack(html)
            }
            return this
        }
    }
    /**
     * Does the same rewriting as XmlWrapper, but puts the result into textView instead of passing
     * it to a callback.
     */
    class TextXmlWrapper(
        val textView: TextView,
        private var html:String
    ):ImageHelper{
        private var separator:String = "<p>"
        val drawables:MutableMap<String,Drawable?> = Collections.synchronizedMap(mutableMapOf())
        val result: StringBuilder by lazy(LazyThreadSafetyMode.NONE) { StringBuilder() }
        /**
         * When html has no "<p>" the view is set directly on the calling thread, so this should be
         * called on the view's thread.
         */
        fun showXmlText():TextXmlWrapper {
            if(html.contains(separator)){
                val list = html.split(separator)
                list.forEachIndexed { index, s ->
                    if(s.isNotEmpty()){
                        if(!s.endsWith(separator))
                            result.append(separator)
                        if(s.contains("style")){
                            val start = s.indexOf("img") + 3
                            val tagEnd = s.indexOf('>', start)
                            val styleAt = s.indexOf("style", start)
                            // Example: for `<img src="u"/>` followed by a styled span, start is 4
                            // and tagEnd is 13 with '/' at 12. end is 13, so imgSource becomes
                            // `src="u"`.
                            val end = if (tagEnd < 0 || styleAt in start..tagEnd) styleAt
                                else if (s[tagEnd - 1] == '/') tagEnd else tagEnd + 1
                            if(s.contains("img")){
                                val imgSource = s.subSequence(start,end-1).trim()
                                val img = "<img $imgSource/>"
                                result.append(img)
                                val url = imgSource.subSequence(
                                    imgSource.indexOf(
                                        if(imgSource.contains("https")) "https"
                                        else "http"
                                    ).coerceAtLeast(0),
                                    imgSource.length - 1
                                )
                                drawables[url.toString()] = null
                                try {
                                    // Download the image on a worker thread, then register it and refresh the view
                                    thread(start = true) {
                                        val urlObj = runCatching { URL(url.toString()) }.getOrNull()
                                        runBlocking {
                                            val drawable: Drawable?
                                            coroutineScope {
                                                drawable = try {
                                                    urlObj!!.openStream().use {
                                                        Drawable.createFromStream(it, "src")
                                                    }
                                                } catch (e: Exception) {
                                                    null
                                                }
                                            }
                                            launch{
                                                try {
                                                    drawable!!.setBounds(
                                                        0,
                                                        0,
                                                        drawable.intrinsicWidth,
                                                        drawable.intrinsicHeight
                                                    )
                                                    // When loading fails, the empty catch below leaves
                                                    // this entry null instead of removing it.
                                                    drawables[url.toString()] = drawable
                                                } catch (e2: Exception) {
                                                }
                                                val pending = synchronized(drawables) {
                                                val iterator = drawables.values.iterator()
                                                iterator.run {
                                                    while (iterator.hasNext()) {
                                                        val e = iterator.next()
                                                        if (e == null) {
                                                            return@run e
                                                        }
                                                    }
                                                    return@run null
                                                }
                                                }
                                                if (pending == null){
                                                    // post queues the update on the view's message
                                                    // queue, so the TextView is changed on its UI thread
                                                    // and not on this download thread.
                                                    textView.post { applyHtmlToView(textView,this@TextXmlWrapper) }
                                                }
                                            }
                                        }
                                    }
                                }catch (e:Exception){

                                }
                            }else{
                                result.append(s.replace(Regex("""\s*style\s*=\s*("[^"]*"|'[^']*')"""), ""))
                                if (index == list.size - 1) {
                                    // Posted even when already on the UI thread, so the view
                                    // changes only after showXmlText has returned.
                                    textView.post { applyHtmlToView(textView,this@TextXmlWrapper) }
                                }
                            }
                        }else{
                            result.append(s)
                            if (index == list.size - 1) {
                                textView.post { applyHtmlToView(textView,this@TextXmlWrapper) }
                            }
                        }
                    }
                }
            }else{
                // The raw string is shown as it is, so any tags appear as literal text.
                textView.text = html
            }
            return this
        }

        /**
         * Re-renders the whole buffer on every call. Images still pending or missing get null from
         * the getter.
         */
        private fun applyHtmlToView(textView: TextView, wrapper: TextXmlWrapper) {
            textView.text = Html.fromHtml(
                wrapper.result.toString(),
                { source ->
                    findDrawable(wrapper,source)
                },
                null
            )
        }

        /**
         * Returns null for a source that was never registered or is still pending.
         */
        private fun findDrawable(wrapper: TextXmlWrapper,s: String): Drawable? {
            return if (wrapper.drawables.containsKey(s))
                wrapper.drawables[s]
            else
                null
        }
    }
}

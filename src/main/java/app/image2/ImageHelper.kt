/*
 * Gathers Android helpers as default members of an interface that extends Logger, so any
 * implementing class can call them and their own `log()` calls. Most of the code is bitmap work.
 * `compressByCanvas` redraws a bitmap at a new size or applies a matrix, and `onCutting` crops it
 * to a view's bounds. `cutBitmapToScreen` and `cutBitmapToView` chain those two.
 * `compressPhotoFile` and `compressImgFile` decode a file, re-encode it as JPEG and write it to
 * the app's data directory. Other members handle Base64 and byte conversion, display metrics,
 * navigation with slide animations, network checks, WebView setup and the soft keyboard. Several
 * bitmap methods recycle bitmaps they create, and `bitmapToJpegBytes` also recycles its receiver,
 * so callers must not use that bitmap after the call.
 */
package app.image2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import app.R

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * No state is held; every member works only on its arguments, its receiver and the system services
 * it looks up.
 */
interface ImageHelper : Logger {

    /**
     * The receiver is taken as seconds since the epoch and multiplied by 1000 for `Date`. The
     * pattern `rex` is formatted in the default locale and time zone.
     */
    fun Long.formatTimestamp(rex: String): String {
        val sdf = SimpleDateFormat(rex, Locale.getDefault())
        return sdf.format(Date(this * 1000))
    }


    fun createGson(): Gson {
        val gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()
        return gson
    }


    /**
     * Uses the system resources' metrics rather than an app context, so density comes from the
     * default display. At density 2.0, 10dp gives 20px.
     */
    fun dp2px(dipValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue,
            Resources.getSystem().displayMetrics
        )
    }


    /**
     * A null context gives 0. Otherwise the result is px divided by density plus 0.5 and stays a
     * float. For example, 30px at density 3 gives 10.5.
     */
    fun pxToDp(pxValue: Float, context: Context?): Float {
        if (context == null) return 0F
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f)
    }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun getScreenMetrics(context: Context): Array<Int> = with(context) {
            val displayMetrics = resources.displayMetrics
            val display: Display?
            val realWidth: Int
            val realHeight: Int
            // On R and later the context's display may be null (or refused, for a context with no
            // display), and then the resource metrics are returned unchanged; getRealMetrics
            // includes system bars, unlike getWindowSize.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                display = runCatching { this.display }.getOrNull()
                display?.getRealMetrics(displayMetrics)
            } else {
                val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
                @Suppress("DEPRECATION")
                display = windowManager.defaultDisplay
                @Suppress("DEPRECATION")
                display.getRealMetrics(displayMetrics)
            }
            realWidth = displayMetrics.widthPixels
            realHeight = displayMetrics.heightPixels
            return arrayOf(realWidth, realHeight)
        }

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun Context.getWindowSize(): Array<Int> {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        val realWidth: Int
        val realHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The display manager serves any context; Context.display throws for one that has no
            // display, such as the application context.
            val display: Display? = (getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)
            display?.getMetrics(outMetrics)
        } else {
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getMetrics(outMetrics)
        }
        realWidth = outMetrics.widthPixels
        realHeight = outMetrics.heightPixels
        return arrayOf(realWidth, realHeight)
    }


    /**
     * `getPackageInfo` with flags 0 fetches only the basic package record, which is enough for
     * `versionName`.
     */
    fun Context.getAppVersionName(): String {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo!!.versionName
    }

    /**
     * `FLAG_ACTIVITY_NEW_TASK` lets a non-activity context start the settings screen. Any failure,
     * such as no activity handling the intent, is dropped silently.
     */
    fun Context.openAppSettings() {
        try {
            val intent = Intent().apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", packageName, null)
            }
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    /**
     * 查询uri对应的_data列
     */
    fun getDataColumn(context: Context, uri: Uri, selection: String?): String? {
        // A null cursor, or a query with no rows, returns null. Only the first row's `_data` value
        // is read, and `use` closes the cursor.
        val cursor = context.contentResolver.query(uri, null, selection, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                it.getString(it.getColumnIndex(MediaStore.Files.FileColumns.DATA))
            } else null
        }
    }

    /**
     * Any exception from the lookup, such as an unknown resource id, becomes null instead of
     * propagating.
     */
    fun getDrawableCompile(@DrawableRes id: Int, context: Context): Drawable? {
        return try {
            ContextCompat.getDrawable(context, id)
        } catch (_: Exception) {
            null
        }
    }

    /** Hides a view's background (alpha 0) or shows it again (alpha 255). */
    fun applyBackgroundTo(v: View, isTransparent: Boolean) {
        // A view with no background is left alone. The alpha is set on the drawable itself, which
        // can be shared with other views that use the same resource.
        v.background?.alpha = if (isTransparent) 0 else 255
    }

    fun setViewEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    /**
     * Null-safe wrapper: a missing context returns null without touching resources.
     */
    fun getDrawableOrNull(@DrawableRes id: Int, context: Context?): Drawable? {
        return if (context == null) null else getDrawableCompile(id, context)
    }

    /**
     * 检查当前网络是否可用
     */
    fun ConnectivityManager.isNetworkAvailable(context: Context): Boolean {
        // From API 23 the active network counts only if the system has validated it
        // (`NET_CAPABILITY_VALIDATED`). A network that is connected but not validated returns
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities =
                this.getNetworkCapabilities(this.activeNetwork)
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                return false
            }
        } else {
            // Below API 23, a connected mobile network, a connected Wi-Fi network or a connected
            // active network is each enough to return true.
            val networkInfo0 = getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val isNetwork0 = networkInfo0?.isConnected ?: false
            val networkInfo1 = getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val isNetwork1 = networkInfo1?.isConnected ?: false
            val networkInfo = activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected || isNetwork0 || isNetwork1
        }
        return true
    }


    /**
     * 检查当前网络是否可用
     */
    fun ConnectivityManager.hasAnyNetwork(): Boolean {
        // Uses only the legacy `NetworkInfo` checks on every API level, so unlike
        // `isNetworkAvailable` it does not require a validated network.
        val isNetwork0 = getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected ?: false
        val isNetwork1 = getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected ?: false
        val isNetwork2 = this.activeNetworkInfo?.isConnected ?: false
        return isNetwork0 || isNetwork1 || isNetwork2
    }


    /**
     * 根据身份证号返回年龄和性别
     */
    fun getAgeAndGender(card: String): Pair<Int, String>? {
        // An empty card string, or the literal text `"null"`, returns null before any substring
        // indexing.
        if (card.isEmpty() || card == "null") {
            return null
        }
        // A 15-character card holds a two-digit year at index 6–7, so `"19"` is prefixed. Longer
        // cards hold a four-digit year at index 6–9 and the month at 10–11.
        val birthYear = if (card.length == 15) {
            "19" + card.substring(6, 8)
        } else {
            card.substring(6).substring(0, 4)
        }
        val birthMonth = if (card.length == 15) {
            card.substring(8, 10)
        } else {
            card.substring(10).substring(0, 2)
        }
        var gender = "女"
        // The parity of one digit picks the gender: index 14 for 15-character cards, index 16
        // otherwise. Odd gives `"男"`, even keeps `"女"`.
        if (card.length == 15) {
            if (card.substring(14, 15).toInt() % 2 != 0) {
                gender = "男"
            }
        } else {
            if (card.substring(16).substring(0, 1).toInt() % 2 != 0) {
                gender = "男"
            }
        }
        val date = Date()
        val format = SimpleDateFormat("yyyy-MM-dd")
        val currentYear = format.format(date).substring(0, 4)
        val currentMonth = format.format(date).substring(5, 7)
        // Age compares months only and ignores days, so the birthday month counts as already
        // passed. A year difference of 34 stays 34 when the birth month is 5 and the current month
        // is 5, but becomes 33 when the birth month is 7.
        val age = if (birthMonth.toInt() <= currentMonth.toInt()) {
            currentYear.toInt() - birthYear.toInt()
        } else {
            currentYear.toInt() - birthYear.toInt() - 1
        }
        return Pair(age, gender)
    }


    /**
     * From API 23 the theme argument is null, so colors come from resources without theme
     * attributes.
     */
    fun getColorCompat(context: Context, id: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.resources.getColor(id, null)
        } else {
            context.resources.getColor(id)
        }


    /**
     * Always applies the slide animations from `createNavOptions` and passes no arguments bundle.
     */
    fun NavController.navigateTo(@IdRes resId: Int) {
        this.navigate(
            resId,
            null,
            createNavOptions()
        )
    }


    /**
     * With `withOptions` false, null options leave the navigation graph's own animations in place.
     */
    fun NavController.navigateWithDirection(direction: NavDirections, withOptions: Boolean) {
        navigate(
            direction,
            if (withOptions) createNavOptions() else null
        )
    }

    /**
     * `find` succeeds on a match anywhere in the string. For example, `"a1b"` with `"\\d"` gives
     * true, while `matchRegex` gives false for the same input because it needs the whole string to
     * match.
     */
    fun String.containsPattern(rex: String): Boolean {
        val pattern = Pattern.compile(rex)
        val matcher = pattern.matcher(this)
        return matcher.find()
    }

    /**
     * Converts through `dp2px`, so the system display density applies, not a specific context's
     * density.
     */
    fun Int.dipValueToPx(): Float {
        return dp2px(this.toFloat())
    }

    /**
     * `COMPLEX_UNIT_IN` multiplies by the receiver's `xdpi`. At an `xdpi` of 400, 0.5 inch gives
     * 200px.
     */
    fun DisplayMetrics.inchToPx(inch: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_IN,
            inch,
            this
        )
    }


    /**
     * Forward navigation slides in from the right and out to the left. Back navigation uses the
     * mirrored pair.
     */
    private fun createNavOptions(): NavOptions {
        return NavOptions.Builder().apply {
            setEnterAnim(R.anim.slide_in_right)
            setExitAnim(R.anim.slide_out_left)
            setPopEnterAnim(R.anim.slide_in_left)
            setPopExitAnim(R.anim.slide_out_right)
        }.build()
    }


    /**
     * `Regex.matches` requires the whole string to match the pattern.
     */
    fun String.matchRegex(rex: String): Boolean {
        return Regex(rex).matches(this)
    }


    /**
     * `toBitmap` renders at the drawable's intrinsic size, and the result is PNG-encoded Base64
     * through `toBase64`.
     */
    fun Drawable.drawableToBase64(): String {
        val bitmap = toBitmap()
        return bitmap.toBase64()
    }


    /**
     * Fractional sizes are truncated by `toInt`. A width or height below 1 makes `createBitmap`
     * throw. The drawable's bounds stay changed after the call.
     */
    fun drawableToBitmap(drawable: Drawable, width: Float, height: Float): Bitmap {
        val w = width.toInt()
        val h = height.toInt()
        drawable.setBounds(0, 0, w, h)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }


    /**
     * `params` is passed as a single format argument, so it fills only the first format specifier
     * of the resource string.
     */
    fun Int.getFormattedString(context: Context, params: Any): String {
        return context.getString(this, params)
    }

    fun Int.getStringRes(context: Context): String {
        return context.getString(this)
    }


    /**
     * A null view returns null with nothing configured. The software layer type turns off hardware
     * acceleration for this WebView.
     */
    fun setupWebView(view: WebView?, callback: ResultCallback?): WebView? {
        if (view == null) return null
        val webView = view
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.setBackgroundColor(Color.WHITE)
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val webSettings = webView.settings
        //  支持缩放
        webSettings.setSupportZoom(true)
        //  大视图模式
        webSettings.setLoadWithOverviewMode(true)
        //  不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // JavaScript is enabled for every page loaded in this view.
        webSettings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView instead of an external app. A null
            // URL loads an empty string.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url ?: "")
                return true
            }

            // `onSuccess` runs each time a page's content becomes visible, so it can fire more
            // than once per view.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                callback?.onSuccess()
            }
        }

        return webView
    }


    /**
     * 压缩bitmap
     */
    fun Bitmap.compressByCanvas(
        pxWidth: Int,
        pxHeight: Int,
        matrix: Matrix? = null,
    ): Bitmap {
        // With no matrix the whole bitmap is copied and drawn stretched into pxWidth × pxHeight;
        // with a matrix only the pxWidth × pxHeight region from the top-left corner is taken and
        // transformed, and drawn at the size the transform gives it (a quarter turn swaps the sides).
        val bitmap: Bitmap = when (matrix) {
            // The receiver itself is never recycled here; only the intermediate copy or the
            // transformed region is recycled.
            null -> copy(Bitmap.Config.ARGB_8888, true)
            else -> Bitmap.createBitmap(this, 0, 0, pxWidth, pxHeight, matrix, true)
        }
        // For example, with a 90° matrix and full source size 4000×3000, the transformed bitmap
        // and the new one are both 3000×4000. Without a matrix and a target of 1080×2400, the
        // image is stretched to exactly that size.
        val newBM = Bitmap.createBitmap(
            if (matrix == null) pxWidth else bitmap.width,
            if (matrix == null) pxHeight else bitmap.height,
            Bitmap.Config.ARGB_8888
        )  //创建Bitmap对象
        val mCanvas = Canvas(newBM)
        val dst: Rect?
        dst = Rect(0, 0, newBM.width, newBM.height)
        // A null source rect draws the whole intermediate bitmap scaled into `dst`, which covers
        // all of `newBM`.
        mCanvas.drawBitmap(bitmap, null, dst, null)
        if (!bitmap.isRecycled) {
            bitmap.recycle()
        }
        val baos: ByteArrayOutputStream
        baos = ByteArrayOutputStream()
        newBM.compress(Bitmap.CompressFormat.JPEG, 85, baos)
        return newBM
    }


    /**
     * 按屏幕尺寸缩放后再裁剪
     */
    fun Bitmap.cutBitmapToScreen(
        resources: Resources,
        desTarget: View,
        srcMatrix: Matrix,
    ): Bitmap {
        // The bitmap is first stretched to the real screen size so that `desTarget`'s x and y can
        // be used as pixel offsets into it.
        val pxWith = getScreenMetrics(desTarget.context)[0]
        val px = getScreenMetrics(desTarget.context)[1]
        return this.compressByCanvas(pxWith, px).onCutting(resources, desTarget, srcMatrix)
    }


    /**
     * 按src的尺寸缩放后再裁剪
     * @resources 资源
     * @desTarget 需要裁剪View的大小
     * @desMatrix 变换矩阵
     */
    fun Bitmap.cutBitmapToView(
        src: View,
        resources: Resources,
        desTarget: View,
        desMatrix: Matrix,
    ): Bitmap {
        // The bitmap is stretched to `src`'s current width and height. Those are 0 before layout,
        // which makes `createBitmap` throw.
        val transform = this.compressByCanvas(src.width, src.height)
        return transform.onCutting(resources, desTarget, desMatrix)
    }


    /**
     * 裁剪视图的范围，识别区域范围之内
     */
    fun Bitmap.onCutting(
        resources: Resources,
        desTarget: View,
        srcMatrix: Matrix,
    ): Bitmap {
        // The view's x and y are relative to its parent and are truncated to whole pixels. The
        // crop region must fit inside the receiver, or `createBitmap` throws.
        val rawX: Float = desTarget.x
        val rawY: Float = desTarget.y
        val x = rawX.toInt()
        val y = rawY.toInt()
        val width: Int = desTarget.width
        val height: Int = desTarget.height
        // The crop is taken from the receiver, then `srcMatrix` is applied with filtering. An
        // identity matrix leaves the crop at width × height.
        val bitmap = Bitmap.createBitmap(
            this,
            x,
            y,
            width,
            height,
            srcMatrix,
            true
        )
        // Wrapping in a `BitmapDrawable` and reading `.bitmap` hands back the same bitmap created
        // above.
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        return bitmapDrawable.bitmap
    }


    /**
     * 厘米转英寸
     */
    fun cmToInches(cm: Float): Float {
        // One inch is 2.54cm, so 2.54 gives 1.0.
        return (cm * 0.393700787).toFloat()
    }

    fun metersToInches(metersPerSecond: Float): Float {
        // Multiplies by inches per meter, so 1 gives about 39.37.
        return (metersPerSecond * 39.3700787).toFloat()
    }


    fun Bitmap.bitmapToJpegBytes(): ByteArray? {
        return try {
            // 将 Bitmap 转换为 Jpeg 字节数组
            val mutBitmap = this.copy(Bitmap.Config.ARGB_8888, true)
            val modifiedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(modifiedBitmap)

            val destRect = Rect(0, 0, modifiedBitmap.width, modifiedBitmap.height)

            canvas.drawBitmap(mutBitmap, null, destRect, null)

            val byteArrayOutputStream = ByteArrayOutputStream()
            modifiedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            if (!mutBitmap.isRecycled) {
                mutBitmap.recycle()
            }
            // The receiver itself is recycled too, so the caller's bitmap is no longer usable
            // after this call. Any exception returns null.
            if (!isRecycled) {
                recycle()
            }
            byteArrayOutputStream.toByteArray()
        } catch (e: Exception) {
            null
        }

    }


    /**
     * 将bitmap对象转成base64
     */
    fun Bitmap.toBase64(): String {
        val base64Url: String
        val bitmap2 = this.copy(Bitmap.Config.ARGB_8888, true) // 复制一份bitmap以防对原图进行操作
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect. `Base64.DEFAULT` inserts a line
        // break every 76 characters.
        bitmap2.compress(Bitmap.CompressFormat.PNG, 100, baos)
        base64Url = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        bitmap2.recycle()
        return base64Url
    }


    /**
     * 压缩bitmap
     * quality 压缩质量
     */
    fun Bitmap.compressBitmap(quality: Int, format: Bitmap.CompressFormat): Bitmap {
        val baos = ByteArrayOutputStream()
        val workingBitmap = this.copy(Bitmap.Config.ARGB_8888, true) // 复制一份bitmap以防对原图进行操作
        workingBitmap.compress(format, quality, baos)
        val byte = baos.toByteArray()
        // Decoding the compressed bytes back yields a bitmap that carries the format's compression
        // loss. The receiver is left untouched.
        val error = BitmapFactory.decodeByteArray(byte, 0, baos.size())
        try {
            workingBitmap.recycle()
            baos.flush()
            baos.close()
        } catch (e: Exception) {
        }
        return error
    }


    /**
     * 读取assets目录下的文件
     */
    fun readAssetAsString(context: Context, filename: String): String {
        // `open` is outside the try, so a missing asset throws to the caller. A read error returns
        // an empty string. `toString` decodes with the platform default charset.
        val manager = context.assets
        val buf = BufferedInputStream(manager.open(filename))
        val baos = ByteArrayOutputStream()
        return try {
            val tmp = ByteArray(4096)
            var l: Int
            while (buf.read(tmp).also { l = it } > 0) {
                baos.write(tmp, 0, l)
            }
            buf.close()
            baos.toString()
        } catch (e: Exception) {
            ""
        }
    }


    fun String.base64ToBitmap(): Bitmap {
        // Malformed Base64 makes `decode` throw `IllegalArgumentException`.
        val base64 = Base64.decode(this, Base64.DEFAULT)
        return base64.byteArrayToBitmap()
    }

    fun ByteArray.byteArrayToBitmap(): Bitmap {
        // The bytes must hold a complete encoded image such as JPEG or PNG, not raw pixels.
        return BitmapFactory.decodeByteArray(this, 0, this.size)
    }


    /**
     * 返回图片的旋转角度
     * @param srcPath 图片的绝对路径
     */
    fun readPictureDegree(srcPath: String): Int {
        // Only the three rotation orientations map to angles. Mirrored orientations, missing EXIF
        // data and unreadable files all give 0.
        var degree = 0
        try {
            val exifInterface = ExifInterface(srcPath)
            when (exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    degree = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    degree = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    degree = 270
                }
                else -> {}
            }
        } catch (ignored: Exception) {
        }
        return degree
    }


    /**
     * 将图片重新保存为JPEG文件
     *  path 路径
     */
    fun compressImgFile(
        context: Context,
        path: String,
        callback: ResultCallback?,
        quality: Long = 50 * 1024L,
        newWidth: Int? = null,
        newHeight: Int? = null,
    ) {
        // `quality` is a byte limit, not a JPEG quality, with a default of 50 KiB. `newWidth` and
        // `newHeight` are pixel sizes.
        val file = File(path)
        if (!file.exists()) {
            callback?.onError("文件不存在")
            return
        }
        try {
            val bitmap = BitmapFactory.decodeFile(path)
                .copy(Bitmap.Config.ARGB_8888, true)
                // Scaled when newWidth or newHeight is given; a side not given keeps its size.
                .let { if (newWidth != null || newHeight != null) Bitmap.createScaledBitmap(it, newWidth ?: it.width, newHeight ?: it.height, true) else it }
            // The output goes to `dataDir` from API 24 and to `filesDir` before that. The name is
            // a timestamp down to milliseconds with a `.jpg` extension.
            val dataDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.dataDir
            } else {
                context.filesDir
            }
            val compressedFile = dataDir.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS")
                File(it.absolutePath, sdf.format(System.currentTimeMillis()) + ".jpg")
            }
            val out = FileOutputStream(compressedFile)
            // The JPEG quality steps down from 100 by 10 until the file fits in quality bytes, or
            // reaches 10.
            val bytes = ByteArrayOutputStream()
            var q = 100
            do {
                bytes.reset()
                bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    q,
                    bytes
                )
                // `q` is lowered after each pass, so the last pass encodes at 10 and leaves `q` at
                // 0. For example, if 100 gives 80 KiB and 90 gives 45 KiB, the quality-90 bytes
                // are written.
                q -= 10
            } while (bytes.size() > quality && q > 0)
            bytes.writeTo(out)
            out.close()
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            // `onSuccess` receives the new file's path before the size is logged. Any exception,
            // including a file that cannot be decoded, reports `onError` instead.
            callback?.onSuccess(compressedFile.path)
            val temp0 = compressedFile.length() / 1024
            "文件大小${temp0}k".log()
        } catch (e: Exception) {
            callback?.onError("图片太大，压缩失败")
        }
    }


    fun Context.saveBitmapToGallery(bitmap: Bitmap?): Boolean {
        if (bitmap == null) {
            return false
        }
        try {
            // The empty `ContentValues` leave the name and type of the new MediaStore row to the
            // system's defaults.
            val contentValues = ContentValues()
            val contentResolver = contentResolver
            var fos: Boolean = false
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            if (uri != null) {
                val outputStream = contentResolver.openOutputStream(uri)!!
                fos = bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    outputStream
                )
                outputStream.close()
            }
            // Returns the result of `compress`. A null insert URI, or any exception, gives false.
            return fos
        } catch (e: Exception) {
            return false
        }

    }

    /**
     * 压缩照片
     */
    @Suppress("DEPRECATION")
    fun compressPhotoFile(context: Context, path: String): String? {
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        // The EXIF angle is read before decoding so the saved pixels can be turned upright; the
        // written JPEG carries no orientation tag.
        val degree = readPictureDegree(path)
        var resultPath: String? = null
        try {

            // Passing the bitmap's full size to `compressByCanvas` keeps the whole image. With a
            // rotation matrix the output sides swap for 90° and 270°.
            val bitmap = BitmapFactory.decodeFile(path)
            val width: Int = bitmap.width
            val height: Int = bitmap.height
            val matrix: Matrix? = if (degree != 0) {
                Matrix().apply { postRotate(degree.toFloat()) }
            } else {
                null
            }
            // 缩放
            val i = bitmap.compressByCanvas(width, height, matrix).copy(
                Bitmap.Config.ARGB_8888,
                true
            )
            val dataDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.dataDir
            } else {
                context.filesDir
            }
            val compressedFile = dataDir.let {
                val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS")
                File(it.absolutePath, sdf.format(System.currentTimeMillis()) + ".jpg")
            }
            val out: OutputStream = FileOutputStream(
                compressedFile
            )
            // The image is written as JPEG at quality 60. A missing file, or any exception along
            // the way, returns null.
            i.compress(Bitmap.CompressFormat.JPEG, 100 - 40, out)
            out.close()
            if (!i.isRecycled) {
                i.recycle()
            }
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
            "压缩后的文件大小${compressedFile.length() / 1024}k ".log()
            resultPath = compressedFile.path
        } catch (e: Exception) {
        }
        return resultPath
    }

    fun setSoftInputVisible(view: View?, show: Boolean) {
        if (view == null) return
        val inputMethod = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            // For an `EditText` the cursor is moved into view and the keyboard is requested
            // implicitly. Other views request it with `SHOW_FORCED`. `toggleSoftInput` then runs
            // in both cases.
            view.setFocusable(true)
            if (view is EditText) {
                view.moveCursorToVisibleOffset()
                inputMethod.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            } else {
                inputMethod.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
            inputMethod.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
        } else {
            if (view is EditText) {
                // The first hide only works if the keyboard was shown implicitly; the second, with
                // flags 0, hides it either way.
                inputMethod.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY)
                inputMethod.hideSoftInputFromWindow(view.getWindowToken(), 0)
            } else {
                // A non-`EditText` view first requests focus, then both hide calls run.
                view.requestFocus()
                inputMethod.hideSoftInputFromWindow(view.getWindowToken(), 0)
                inputMethod.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY)
            }
        }
    }


    /**
     * `error` ends true only when `setPrimaryClip` returns without throwing, so a true result
     * means the text was copied.
     */
    fun String.copyToClipboard(context: Context): Boolean {
        var error = false
        try {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val content: String = this
            // The clip is stored as plain text under the fixed label `"Label"`.
            val clip = ClipData.newPlainText("Label", content)
            clipboard.setPrimaryClip(clip)
            error = true
        } catch (e: Exception) {
        }
        return error
    }

    fun Uri.getFilePathFromUri(context: Context): String? {
        // A `file` URI returns its path directly. A `content` URI is looked up through its `_data`
        // column. Any other scheme, or a query with no row, returns null.
        if (scheme.startsWith("file")) {
            return path
        } else if (scheme.startsWith("content")) {
            val cursor: Cursor? = context.contentResolver.query(this,
                arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)

            if (cursor != null && cursor.moveToFirst()) {
                // `getColumnIndexOrThrow` throws if the provider has no `_data` column. The cursor
                // is closed on both the found and not-found paths.
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)
                val filePath = cursor.getString(columnIndex)
                cursor.close()
                return filePath
            }
            cursor?.close()
        }
        return null
    }
}

/*
 * Writes an input stream to a file under the app's internal files directory, or to any given path,
 * and then hands that file to a callback. parentFile resolves and creates the directory on first
 * use, and createXlsxFile names a file by timestamp. saveFile picks the target from type, copies
 * the data in 2048-byte chunks inside runBlocking, and then closes both streams and reports in a
 * child coroutine.
 */
package cn.cd.gfdz.mylibrary.util

import android.content.Context
import app.image2.ImageToolsDelegate
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

open class FileUtil(val context: Context) : ImageToolsDelegate {

    /**
     * NONE mode skips locking, so the first access from two threads at once may run the
     * initializer twice.
     */
    val parentFile: File by lazy(mode = LazyThreadSafetyMode.NONE) {
        context.filesDir.apply {
            if (this?.exists() != true) this?.mkdir()
        }
    }

    private fun createXlsxFile(): File {
        val fileName =
            SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(System.currentTimeMillis()) + ".xlsx"
        val newFile = File(parentFile.absolutePath, fileName)
        if (!newFile.exists()) newFile.createNewFile()
        return newFile
    }

    fun saveFile(
        srcInputStream: InputStream,
        onSaved: (File) -> Unit,
        type: Int,
        fileName: String?
    ) {

        val buffer = ByteArray(2048)
        // Type 1 treats fileName as a full path, so without a name it returns without calling
        // onSaved.
        if (type == 1 && fileName == null) return
        val downloadFile = (if (type == 0)
            if (fileName != null) File(
                parentFile.absolutePath,
                "$fileName.xlsx"
            ) else createXlsxFile()
        else File(fileName))
            .apply {
                if (!exists()) createNewFile()
            }
        val downloadOut = FileOutputStream(downloadFile)
        // runBlocking holds the caller until both the copy and the launched child finish, so
        // onSaved runs before saveFile returns.
        runBlocking {
            try {
                // Copy the whole stream first, then close and report in a child job
                coroutineScope {
                    var len: Int
                    while (srcInputStream.read(buffer).apply { len = this } != -1) {
                        downloadOut.write(buffer, 0, len)
                    }
                }
                launch {
                    srcInputStream.close()
                    downloadOut.flush()
                    downloadOut.close()
                    onSaved(downloadFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Each close is wrapped on its own so that one failing close still lets the other
                // run.
                runCatching { srcInputStream.close() }
                runCatching { downloadOut.close() }
            } finally {
                "更新_写入文件_${downloadFile.path}".logE()
            }
        }
    }
}

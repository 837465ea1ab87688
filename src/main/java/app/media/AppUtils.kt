/*
 * Saves bitmaps as JPEGs into a DOC_CAPTURE pictures folder, shares and deletes files, normalizes
 * host names and parses IPv6 text, walks Div node trees and view hierarchies by a StatePath, and
 * encodes text in C40 mode for Data Matrix through an EncoderContext. The object also serves as a
 * ByteBuffer-to-file encoder, an ad revenue listener, a settings source and a Resettable whose
 * reset does nothing. saveBitmap hands the file path case to finishSave, and normalizeHost relies
 * on parseIpv6 for IP literals. encode, encodeChar, encodeTriplet and finishEncoding share one
 * EncoderContext, moving its pos and codewords and clearing its symbolInfo as they go. The shared
 * mutable state is the lateinit application and savedImageUri, which only saveBitmap writes.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE"
)

package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import barcode.datamatrix.Encoder
import barcode.datamatrix.EncoderContext
import com.bumptech.glide.util.ByteBufferUtil
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.normelia.base.pdf_scanner.application.Application
import com.yandex.mobile.ads.R
import app.belvera.CrashShieldHandler
import divs.DivNode
import com.bumptech.glide.load.Encoder as DataEncoder
import com.bumptech.glide.load.Options
import encoding.ModeSelector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import lifecycle.Resettable
import measurement.ByteSequence
import measurement.FlagsHolder
import navigation.NavigationOptions
import navigation.NavigationOptionsBuilder
import netutil.HostUtil
import okio.Buffer
import ordering.PathComparator
import premium.AppServices
import statelayout.StatefulLayout
import statepath.StatePath
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.IDN
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor

object AppUtils : SettingsSource, DataEncoder<Any>, Resettable, Encoder, MaxAdRevenueListener {

    /**
     * Must be assigned before first read or Kotlin throws UninitializedPropertyAccessException;
     * nothing in this object assigns it.
     */
    lateinit var application: Application
    /**
     * Written only by saveBitmap above Android Q, to the row MediaStore inserted or null when the
     * insert failed; on Q and below it keeps whatever it held before.
     */
    var savedImageUri: Uri? = null

    init {
        Symbol("EMPTY")
    }

    /**
     * Symbol instances act as unique marker values that are told apart by identity, not by
     * content.
     */
    val pollFailed = Symbol("POLL_FAILED")
    val noValue = Symbol("NO_VALUE")

    fun isMediaStoreUri(uri: Uri?): Boolean =
        uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && "media" == uri.authority

    /**
     * Inline, so the builder lambda is expanded at the call site; the two positional false
     * arguments are fixed and do not depend on anything set in the builder.
     */
    inline fun buildConfig(optionsBuilder: NavigationOptionsBuilder.() -> Unit): NavigationOptions {
        val options = NavigationOptionsBuilder().apply(optionsBuilder)
        val animations = options.animations
        return NavigationOptions(
            options.launchSingleTop,
            false,
            options.popUpToId,
            false,
            options.popUpToInclusive,
            animations.enterAnim,
            animations.exitAnim,
            animations.popEnterAnim,
            animations.popExitAnim
        )
    }
    /**
     * Checks ancestors only, never the view itself, recursing one parent at a time; a missing or
     * non-Boolean tag counts as false, and the walk ends with false once a parent is not a
     * ViewGroup.
     */
    fun hasPenetratingLongTapParent(view: View): Boolean {
        val parent = view.parent as? ViewGroup ?: return false

        if (parent.getTag(R.id.div_penetrating_longtap_tag) as? Boolean ?: false) {
            return true
        }

        return hasPenetratingLongTapParent(parent)
    }

    suspend fun saveBitmap(
        bitmap: Bitmap?,
        context: FragmentActivity?,
        host: FragmentActivity?,
        compressionLevel: Int,
        filename: String?
    ) {
        // With no filename the name is the current epoch milliseconds followed by ".jpg".
        val name = filename ?: (System.currentTimeMillis().toString() + ".jpg")
        var fos: OutputStream? = null

        try {
            // On Q and below the JPEG is written straight to a File under the external storage
            // root; above Q it goes through a MediaStore insert with RELATIVE_PATH, so no direct
            // file path is used.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                val directory =
                    File(Environment.getExternalStorageDirectory().toString() + File.separator + "DOC_CAPTURE")
                if (!directory.exists()) directory.mkdirs()

                val file = File(directory, name)
                if (bitmap != null) {
                    withContext(Dispatchers.IO) {
                        // This first write is at the chosen level, the only write on Q. Below Q
                        // finishSave rewrites the same file at that level.
                        FileOutputStream(file).use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality(compressionLevel), stream)
                        }
                    }
                    finishSave(
                        host = host,
                        context = context,
                        file = file,
                        directory = directory,
                        filename = name,
                        compressionLevel = compressionLevel,
                        bitmap = bitmap
                    )
                } else {
                    // With a null bitmap nothing is written here, but finishSave still scans the
                    // path and prepares its ContentValues.
                    finishSave(
                        host = host,
                        context = context,
                        file = File(directory, name),
                        directory = directory,
                        filename = name,
                        compressionLevel = compressionLevel,
                        bitmap = bitmap
                    )
                }
            } else {
                // Without an activity there is no ContentResolver, so the call returns without
                // saving or touching savedImageUri.
                val resolver = context?.contentResolver ?: return
                val picturePath =
                    Environment.DIRECTORY_PICTURES + File.separator + "DOC_CAPTURE"
                val directory = File(picturePath)
                if (!directory.exists()) directory.mkdirs()

                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "DOC_CAPTURE"
                    )
                }

                // insert returns null when the row cannot be created; that null is stored in
                // savedImageUri and the check below then returns.
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                savedImageUri = imageUri
                fos = imageUri?.let { resolver.openOutputStream(it) }

                if (fos == null) return

                // use closes the MediaStore stream even when compress throws.
                fos.use { stream ->
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, jpegQuality(compressionLevel), stream)
                }
            }
        } catch (e: Exception) {
            // Every Exception is logged and not rethrown, so the caller gets no signal that the
            // save failed.
            Log.e("TAG", "Exception ${e}: ")
        }
    }

    /** The JPEG quality of a compression level: 1 is 40, 2 is 60, 3 is 90, any other 100. */
    private fun jpegQuality(compressionLevel: Int) = when (compressionLevel) {
        1 -> 40
        2 -> 60
        3 -> 90
        else -> 100
    }

    /**
     * Registers a file written by saveBitmap: it asks the media scanner to index the path and
     * then, depending on SDK level, inserts a MediaStore row or rewrites the file. saveBitmap
     * calls it only when SDK_INT is at most Q, so the Q branch runs only on Q itself.
     */
    private suspend fun finishSave(
        host: FragmentActivity?,
        context: FragmentActivity?,
        file: File,
        directory: File,
        filename: String,
        compressionLevel: Int,
        bitmap: Bitmap?
    ) {
        try {
            val values = createImageContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)

            // A null MIME type array lets the scanner infer the type from the file extension; the
            // completion callback ignores its results.
            MediaScannerConnection.scanFile(
                host,
                arrayOf(file.absolutePath),
                null
            ) { _, _ -> }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Fire-and-forget: finishSave returns before the insert runs, and an exception
                // thrown inside launch is not caught by the surrounding try.
                CoroutineScope(Dispatchers.IO).launch {
                    context?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                }
            } else {
                // Reopening the stream truncates the file, so this write replaces the one
                // saveBitmap just made at the same jpegQuality.
                withContext(Dispatchers.IO) {
                    val fos = FileOutputStream(File(directory, filename))
                    fos.use { stream ->
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, jpegQuality(compressionLevel), stream)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "Exception ${e}: ")
        }
    }

    /**
     * Drops every path that has an ancestor path in the list. After sorting, runningFold carries
     * the last kept path: when it is a strict prefix of the next one (same topLevelStateId, fewer
     * states, each pair equal in both parts) it is kept, otherwise the fold moves on to the next
     * path. runningFold also emits the initial value, so repeats are expected and distinct removes
     * them, which relies on StatePath equality. Example: [A/1, A/1/2, B/3] folds to [A/1, A/1,
     * A/1, B/3] and returns [A/1, B/3].
     */
    fun removeDuplicateEntries(entries: List<StatePath>): List<StatePath> {
        if (entries.isEmpty()) return entries

        val sorted = entries.sortedWith(PathComparator(1))
        val first = sorted.first()
        // Keep the shorter path wherever it is a prefix of the next one.
        val merged = sorted.runningFold(first) { prev, next ->
            val isAncestor = prev.topLevelStateId == next.topLevelStateId &&
                    prev.states.size < next.states.size &&
                    prev.states.zip(next.states).all { it.first.first == it.second.first && it.first.second == it.second.second }
            if (isAncestor) prev else next
        }

        return merged.distinct()
    }

    fun createImageContentValues(): ContentValues {
        return ContentValues().apply {
            // System.currentTimeMillis is read three times, so the three values may differ by a
            // few milliseconds; DATE_ADDED is in seconds, DATE_TAKEN in milliseconds.
            put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis())
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
        }
    }

    /**
     * Creates only the parent directories of a missing file, never the file itself. getUriForFile
     * throws IllegalArgumentException when the path is outside the provider's configured paths;
     * that is caught and printed, and no chooser opens.
     */
    fun sharePdfFile(activity: FragmentActivity, outputPath: String) {
        AppServices.getInstance().skipNextAppResume()

        val file = File(outputPath)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
        }
        try {
            // The authority packageName + ".fileprovider" must match a FileProvider declared in
            // the manifest, or getUriForFile fails.
            val contentUri = FileProvider.getUriForFile(
                activity, activity.packageName + ".fileprovider", file
            )
            AppServices.getInstance().skipNextAppResume()
            CoroutineScope(Dispatchers.IO).launch {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                    // The read grant lets the receiving app open the content URI without holding
                    // storage permissions.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                activity.startActivity(Intent.createChooser(intent, null))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a canonical lowercase form of a host, or null when it is invalid. Text containing
     * ':' is treated as an IP literal; anything else goes through IDN conversion and a character
     * check.
     */
    fun String.normalizeHost(): String? {
        if (":" in this) {
            val inetAddress =
                (if (startsWith("[") && endsWith("]")) {
                    // Bracketed literals such as "[::1]" are parsed without their brackets by
                    // passing the range 1 until length - 1.
                    parseIpv6(this, 1, length - 1)
                } else {
                    parseIpv6(this, 0, length)
                }) ?: return null
            val inetAddressBytes = inetAddress.address
            // parseIpv6 builds a 16-byte array, and InetAddress.getByAddress turns an IPv4-mapped
            // address into a 4-byte Inet4Address, which the size check below returns in dotted
            // form.
            if (inetAddressBytes.size == 16) {
                // Find the longest run of zero groups, which is written as "::".
                var longestRunOffset = -1
                var longestRunLength = 0
                var i = 0
                while (i < inetAddressBytes.size) {
                    val runStart = i
                    // Counts consecutive all-zero 16-bit groups in bytes; a run must be at least 4
                    // bytes (two groups) to be compressed, and because the comparison is strict
                    // the earliest of equal runs wins.
                    while (i < 16 && inetAddressBytes[i].toInt() == 0 && inetAddressBytes[i + 1].toInt() == 0) {
                        i += 2
                    }
                    val runLength = i - runStart
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runStart
                        longestRunLength = runLength
                    }
                    i += 2
                }

                // Example: 2001:0db8:0:0:0:0:0:1 has a zero run at offset 4 of length 10; the
                // output is "2001", ":db8", then ':' for the run, then ':' and "1", giving
                // "2001:db8::1". A run that ends at byte 16 gets a second ':', so fe80 followed by
                // zeros becomes "fe80::".
                val result = Buffer()
                i = 0
                while (i < inetAddressBytes.size) {
                    if (i == longestRunOffset) {
                        result.writeByte(':'.code)
                        i += longestRunLength
                        if (i == 16) result.writeByte(':'.code)
                    } else {
                        if (i > 0) result.writeByte(':'.code)
                        val group = (inetAddressBytes[i].toInt() and 0xff) shl 8 or
                                (inetAddressBytes[i + 1].toInt() and 0xff)
                        // Writes the group in hex without leading zeros, so 0x0db8 becomes "db8".
                        result.writeHexadecimalUnsignedLong(group.toLong())
                        i += 2
                    }
                }
                return result.readUtf8()
            }
            if (inetAddressBytes.size == 4) return inetAddress.hostAddress
            throw AssertionError("Invalid IPv6 address: '$this'")
        }

        try {
            // IDN.toASCII converts Unicode labels to their ASCII form and throws
            // IllegalArgumentException on invalid input, which the catch turns into null;
            // Locale.US keeps lowercasing independent of the device locale.
            val result = IDN.toASCII(this).lowercase(Locale.US)
            if (result.isEmpty()) return null
            var containsInvalidCodes = false
            for (c in result) {
                // Rejects control characters, DEL and above, and any of space, #, %, /, :, ?, @,
                // [, \ and ]; for example "exa mple.com" returns null.
                if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                    containsInvalidCodes = true
                    break
                }
            }
            return if (containsInvalidCodes) null else result
        } catch (_: IllegalArgumentException) {
            return null
        }
    }

    /**
     * Reads one character at a time, appends its C40 values to buffer through encodeChar and sizes
     * the symbol from the codewords so far. At the end of the message it backs characters out so
     * the last partial triplet fits the symbol. At each triplet boundary it asks ModeSelector
     * whether to leave this mode, and finishEncoding then flushes whatever the buffer holds.
     */
    override fun encode(context: EncoderContext) {
        val buffer = StringBuilder()
        while (context.hasMoreChars()) {
            val c = context.currentChar()
            context.pos++

            var processedChars = encodeChar(c, buffer)

            // Each complete triplet of values becomes two codewords; for example, 10 codewords
            // already written and 5 buffered values give 10 + (5 / 3) * 2 = 12.
            val count = context.codewordCount() + (buffer.length / 3) * 2
            context.updateSymbolInfo(count)
            val remainingCapacity = context.symbolInfo.dataCapacity - count

            if (!context.hasMoreChars()) {
                val scratch = StringBuilder()

                // Two leftover values fit only when exactly two codewords remain, because
                // finishEncoding pads them into one triplet; otherwise the last character's values
                // are deleted, pos steps back so that character is encoded after leaving this
                // mode, and the cleared symbolInfo forces the symbol size to be chosen again.
                if (buffer.length % 3 == 2 && (remainingCapacity < 2 || remainingCapacity > 2)) {
                    buffer.delete(buffer.length - processedChars, buffer.length)
                    context.pos--
                    processedChars = encodeChar(context.currentChar(), scratch)
                    context.symbolInfo = null
                }

                var deleteSize = processedChars
                // Each pass removes deleteSize values from the end of the buffer and steps pos
                // back one character; scratch only measures how many values a character takes. A
                // single leftover value with exactly one codeword remaining stops the loop and is
                // left for finishEncoding.
                while (buffer.length % 3 == 1 && (deleteSize <= 3 && remainingCapacity != 1 || deleteSize > 3)) {
                    buffer.delete(buffer.length - deleteSize, buffer.length)
                    context.pos--
                    deleteSize = encodeChar(context.currentChar(), scratch)
                    context.symbolInfo = null
                }
                break
            }

            val currentSize = buffer.length
            // Mode changes are considered only when the buffer holds whole triplets, so no value
            // is split across modes; whatever lookAhead returns, a differing result sets newMode
            // to ASCII.
            if (currentSize % 3 == 0) {
                val newMode = ModeSelector.lookAhead(
                    context.msg,
                    context.pos,
                    encodingMode
                )
                if (newMode != encodingMode) {
                    context.newMode = ModeSelector.ASCII_ENCODATION
                    break
                }
            }
        }
        finishEncoding(context, buffer)
    }

    /**
     * Packs the first three buffered values a, b and c as 1600 * a + 40 * b + c + 1 and writes the
     * high and low byte as two codewords. Example: 'A', 'B', 'C' have values 14, 15, 16, giving
     * 23017, which is written as 89 and 233. The largest input, 39, 39, 39, gives 64000, which
     * still fits in two bytes. The buffer must hold at least three values or indexing throws.
     */
    fun encodeTriplet(context: EncoderContext, buffer: StringBuilder) {
        val tripletValue =
            1 + 1600 * buffer[0].code + 40 * buffer[1].code + buffer[2].code
        val value1 = (tripletValue / 256).toChar()
        val value2 = (tripletValue % 256).toChar()

        context.codewords.append(
            String(
                charArrayOf(
                    value1,
                    value2
                )
            ))
        buffer.delete(0, 3)
    }

    /**
     * Produces a C-style escaped string: quotes, backslash and the named control bytes get letter
     * escapes, printable ASCII 32 to 126 is copied, and every other byte becomes a backslash and
     * three octal digits.
     */
    fun ByteSequence.escapeString(): String {
        val escapedString = StringBuilder(this.size())

        for (i in 0 until this.size()) {
            val byteVal = this.byteAt(i)
            when (byteVal) {
                '"'.code.toByte() -> {
                    escapedString.append("\\\"")
                }

                '\''.code.toByte() -> {
                    escapedString.append("\\'")
                }

                '\\'.code.toByte() -> {
                    escapedString.append("\\\\")
                }

                7.toByte() -> {
                    escapedString.append("\\a")
                }

                8.toByte() -> {
                    escapedString.append("\\b")
                }

                9.toByte() -> {
                    escapedString.append("\\t")
                }

                '\n'.code.toByte() -> {
                    escapedString.append("\\n")
                }

                11.toByte() -> {
                    escapedString.append("\\v")
                }

                12.toByte() -> {
                    escapedString.append("\\f")
                }

                '\r'.code.toByte() -> {
                    escapedString.append("\\r")
                }

                else -> {
                    // Bytes are signed, so values from 128 upward are negative and fail this range
                    // check; the masks below keep only the low 8 bits after sign extension, so
                    // byte 0xE9 becomes "\351" and byte 0 becomes "\000".
                    if (byteVal >= 32 && byteVal <= 126) {
                        escapedString.append(byteVal.toInt().toChar())
                    } else {
                        escapedString.append('\\')
                        escapedString.append(((byteVal.toInt() ushr 6 and 3) + 48).toChar())
                        escapedString.append(((byteVal.toInt() ushr 3 and 7) + 48).toChar())
                        escapedString.append(((byteVal.toInt() and 7) + 48).toChar())
                    }
                }
            }
        }

        return escapedString.toString()
    }

    /**
     * The buffer capacity equals replay with no extra capacity, so any overflow strategy other
     * than SUSPEND needs replay above zero; for example replay 0 with DROP_OLDEST throws
     * IllegalArgumentException from require.
     */
    fun <T> createSharedFlow(
        replay: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): SharedFlowImpl<T> {
        require(replay >= 0) { "replay cannot be negative, but was $replay" }
        require(replay > 0 || onBufferOverflow == BufferOverflow.SUSPEND) { "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow" }

        val bufferCapacity0 = replay
        val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow

        return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
    }

    /**
     * A null value is written as the text "null", which is also the length the capacity counts, so
     * joinKeyValue("id", null) returns "id:null".
     */
    fun joinKeyValue(key: String, value: String?): String {
        val keyLength = key.length
        val valueLength = value.toString().length
        return StringBuilder(keyLength + 1 + valueLength).append(key).append(":").append(value).toString()
    }

    /**
     * Example: ("k", "a", "b") gives "k:a:b"; a null value appears as "null", as in joinKeyValue.
     */
    fun joinWithColons(key: String, value1: String?, value2: String?): String {
        val keyLength = key.length
        val value1Length = value1.toString().length
        val value2Length = value2.toString().length
        val builder = StringBuilder(keyLength + 2 + value1Length + value2Length)
        builder.append(key).append(":").append(value1).append(":")
        return builder.append(value2).toString()
    }

    fun getFileUri(context: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = context.packageName + ".fileprovider"
            FileProvider.getUriForFile(context, authority, file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * Scales [0, 1] to 0..255 rounding half up: 0.5 gives 127.5 + 0.5 = 128, and 0.2 gives 51.5,
     * which truncates to 51. NaN fails both comparisons, passes the check and converts to 0.
     */
    fun toAlphaValue(alpha: Double): Int {
        if (alpha < 0.0 || alpha > 1.0) {
            throw IllegalArgumentException()
        }
        return (255 * alpha + 0.5f).toInt()
    }

    fun rotateBitmapByExif(imagePath: String, bitmap: Bitmap): Bitmap {
        // ExifInterface throws IOException when the file cannot be read, and this method does not
        // catch it.
        val exif = ExifInterface(imagePath)
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

        // Only the three pure rotations are applied; flipped or transposed orientations fall to 0
        // and return the input unchanged.
        val rotationAngle = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

        return if (rotationAngle != 0) {
            val matrix = Matrix().apply { postRotate(rotationAngle.toFloat()) }
            // Returns a new filtered bitmap and leaves the original unrecycled; the caller owns
            // both.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } else {
            bitmap
        }
    }

    /**
     * Parses host[startInclusive, endExclusive) into 16 bytes, or returns null when the text is
     * malformed. b is the next byte to write, compress is the byte index where "::" was found, and
     * groupOffset is where the current group's text starts.
     */
    fun parseIpv6(host: String, startInclusive: Int, endExclusive: Int): InetAddress? {
        val address = ByteArray(16)
        var b = 0
        var compress = -1
        var groupOffset = -1

        var pos = startInclusive
        while (pos < endExclusive) {
            if (b == address.size) return null // Too many groups.

            // If present, parse the '::' compression. "::" is a group of all zeroes and may add zeroes
            // if it is in the middle of the address. If it isn't in the middle, it doesn't add groups and
            // we'll compute that it is redundant later on.
            if (pos + 2 <= endExclusive && host.startsWith("::", pos)) {
                if (compress != -1) return null // Multiple '::' compressions found.
                // Reserves one zero group and records where the bytes after "::" begin, so they
                // can be shifted right later.
                b += 2
                compress = b
                pos += 2

                if (pos == endExclusive) break
                groupOffset = pos
            } else {
                // Every group after the first must follow a ':' separator, which pos++ skips; a
                // '.' instead means the digits just read as hex were really the first IPv4 octet.
                if (b != 0) {
                    if (!host.startsWith(":", pos)) {
                        if (host.startsWith(".", pos)) {
                            // Decode a dotted IPv4 suffix into the last four bytes.
                            val addressOffset = b - 2
                            var ipv4Byte = addressOffset
                            var ipv4Pos = groupOffset
                            var decoded = false
                            while (true) {
                                if (ipv4Pos >= endExclusive) {
                                    decoded = ipv4Byte == addressOffset + 4
                                    break
                                }
                                if (ipv4Byte == address.size) break
                                if (ipv4Byte != addressOffset) {
                                    if (host[ipv4Pos] != '.') break
                                    ipv4Pos++
                                }
                                var value = 0
                                var digitPos = ipv4Pos
                                var valid = true
                                while (digitPos < endExclusive) {
                                    val c = host[digitPos]
                                    if (c < '0' || c > '9') break
                                    // A zero followed by another digit is rejected, so "01" fails
                                    // while "0" alone is allowed; values above 255 and empty
                                    // octets also end decoding, and then decoded stays false.
                                    if (value == 0 && ipv4Pos != digitPos) {
                                        valid = false // Leading zero.
                                        break
                                    }
                                    value = value * 10 + (c - '0')
                                    if (value > 255) {
                                        valid = false
                                        break
                                    }
                                    digitPos++
                                }
                                if (!valid || digitPos - ipv4Pos == 0) break
                                address[ipv4Byte++] = value.toByte()
                                ipv4Pos = digitPos
                            }
                            if (!decoded) return null
                            b += 2 // The IPv4 suffix fills two groups.

                            break
                        } else {
                            return null // Address does not have enough groups, and does not end with '::'!
                        }
                    }
                    pos++
                }
                groupOffset = pos
            }

            // Parse the hex string.
            var groupValue = 0
            while (pos < endExclusive) {
                // parseHexDigit returns -1 for a non-hex character, which ends the group there.
                val hexDigit = HostUtil.parseHexDigit(host[pos])
                if (hexDigit == -1) break
                groupValue = (groupValue shl 4) + hexDigit
                pos++
            }
            val groupLength = pos - groupOffset

            // A group must have 1 to 4 hex digits, so "12345" is rejected.
            if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

            // We've successfully read a group.
            address[b++] = ((groupValue ushr 8) and 0xff).toByte() // High byte.
            address[b++] = (groupValue and 0xff).toByte() // Low byte.
        }

        // All done. If compression happened, make sure that a 16-byte IPv6 address was encoded.
        if (b != address.size) {
            // Example: "1::2" ends with b = 6 and compress = 4; bytes 4 and 5 move to 14 and 15,
            // and bytes 4 to 13 are zeroed, giving 1:0:0:0:0:0:0:2. "::" alone zeroes bytes 2 to
            // 15.
            if (compress == -1) return null // No '::' compression but wasn't long enough. Not enough input.
            // Shift the suffix bytes to the right side of the address.
            System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
            // Start of compression to first compressed byte is zeros.
            address.fill(0, compress, compress + address.size - b)
        }

        return InetAddress.getByAddress(address)
    }

    /**
     * Suspends for timeMillis using the dispatcher's own Delay when its ContinuationInterceptor
     * implements it, else DefaultDelay; the wait is cancellable, zero or negative values return at
     * once, and Long.MAX_VALUE schedules nothing, so only cancellation resumes it.
     */
    @OptIn(InternalCoroutinesApi::class)
    suspend fun delay(timeMillis: Long) {
        if (timeMillis <= 0L) return // don't delay
        return suspendCancellableCoroutine<Unit> { cont ->
            // Long.MAX_VALUE means waiting until cancelled.
            if (timeMillis < Long.MAX_VALUE) {
                val delay = cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay
                delay.scheduleResumeAfterDelay(timeMillis, cont)
            }
        }
    }

    /**
     * Returns only whether the file itself was deleted; the media store cleanup after it is not
     * reflected in the result. From Q the path is rescanned so the index drops the entry, and
     * below Q rows whose DATA equals the path are deleted directly.
     */
    fun deleteMediaFile(context: Context, pdfFileName: String, filePath: String): Boolean {
        val fdelete = File(filePath)
        val deleted = fdelete.delete()
        if (deleted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(fdelete.absolutePath),
                    null,
                    null
                )
            } else {
                context.contentResolver.delete(
                    MediaStore.Files.getContentUri("external"),
                    MediaStore.Files.FileColumns.DATA + "=?",
                    arrayOf(fdelete.absolutePath)
                )
            }
        }
        return deleted
    }
    /**
     * Depth-first search where only a StateNode can match: its id, or fallbackId when id is null,
     * must equal namespace; otherwise its states' non-null nodes are searched. Item, container,
     * scroll, grid and paged nodes only recurse into their children, any other node gives null,
     * and the first match in child order wins.
     */
    fun DivNode.findMatchingNode(namespace: String): DivNode? = when (this) {
        is DivNode.StateNode ->
            if ((this.value.id ?: this.value.fallbackId ?: "") == namespace) this
            else this.value.states.mapNotNull { it.node }.findInList(namespace)

        is DivNode.ItemsNode -> this.value.items
            .map { it.node }
            .findInList(namespace)

        is DivNode.ContainerNode -> this.value.children.findInList(namespace)
        is DivNode.ScrollNode -> this.value.children.findInList(namespace)
        is DivNode.GridNode -> this.value.children.findInList(namespace)
        is DivNode.PagedNode -> this.value.children.findInList(namespace)
        else -> null
    }
    /**
     * Each state's first element names the next StateNode to find, searched from the previous
     * match, which may match again itself. An empty path gives null rather than this, and any
     * unmatched step gives null.
     */
    fun DivNode.resolvePath(path: StatePath): DivNode? {
        val states = path.states
        if (states.isEmpty()) return null
        var current: DivNode = this
        for (state in states) {
            current = current.findMatchingNode(state.first) ?: return null
        }
        return current
    }
    /**
     * Returns the first non-null match in list order, so later siblings are not searched once one
     * matches.
     */
    fun List<DivNode>.findInList(namespace: String): DivNode? =
        firstNotNullOfOrNull { it.findMatchingNode(namespace) }
    /**
     * Pre-order search comparing fullPath strings; a view that is not a ViewGroup ends its branch
     * with null, and the first matching StatefulLayout found is returned.
     */
    fun View.findViewByPath(path: StatePath): StatefulLayout? {
        if (this !is ViewGroup) return null
        if (this is StatefulLayout && this.path?.fullPath() == path.fullPath()) return this
        for (i in 0 until childCount) {
            getChildAt(i).findViewByPath(path)?.let { return it }
        }
        return null
    }
    /**
     * Double-checked locking: the id is read without the lock and again under the holder's lock,
     * so only one thread loads or generates it. A stored GUID from preferences is tried first; if
     * none is set, "XZ" plus a random UUID is assigned and saved asynchronously with apply.
     */
    fun getAnonymousId(context: Context): String {
        if (com.facebook.appevents.AnonymousIdHolder.getId() == null) {
            synchronized(com.facebook.appevents.AnonymousIdHolder.getLock()) {
                if (com.facebook.appevents.AnonymousIdHolder.getId() == null) {
                    val stored = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        .getString("anonymousAppDeviceGUID", null)
                    // In safe mode the assignment is skipped, and a failing assignment is reported
                    // instead of thrown; if the id stays null, checkNotNull below throws
                    // IllegalStateException.
                    if (!CrashShieldHandler.isSafeMode(com.facebook.appevents.AnonymousIdHolder::class.java)) {
                        try {
                            com.facebook.appevents.AnonymousIdHolder.id = stored
                        } catch (e: Throwable) {
                            CrashShieldHandler.reportCrash(com.facebook.appevents.AnonymousIdHolder::class.java, e)
                        }
                    }
                    if (com.facebook.appevents.AnonymousIdHolder.getId() == null) {
                        val generated = "XZ" + UUID.randomUUID().toString()
                        if (!CrashShieldHandler.isSafeMode(com.facebook.appevents.AnonymousIdHolder::class.java)) {
                            try {
                                com.facebook.appevents.AnonymousIdHolder.id = generated
                            } catch (e: Throwable) {
                                CrashShieldHandler.reportCrash(com.facebook.appevents.AnonymousIdHolder::class.java, e)
                            }
                        }
                        context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                            .putString("anonymousAppDeviceGUID", com.facebook.appevents.AnonymousIdHolder.getId()).apply()
                    }
                }
            }
        }
        return checkNotNull(com.facebook.appevents.AnonymousIdHolder.getId())
    }
    /**
     * Unwraps the ContextWrapper chain through baseContext and returns the first Application it
     * meets, checking the given context first; applicationContext is never consulted, and a chain
     * that ends without one throws IllegalStateException through error.
     */
    fun requireApplication(context: Context): android.app.Application {
        if (context is android.app.Application) return context
        var apkContext = context
        while (apkContext is ContextWrapper) {
            apkContext = apkContext.baseContext
            if (apkContext is android.app.Application) return apkContext
        }
        error("Could not find an Application in the given context: $context")
    }
    /**
     * Tries the exact name, then the name in backticks, then on API 25 and below a suffix match.
     * The length guard leaves room for at least one character before the '.', so "id" matches
     * "user.id" or "`user.id`".
     */
    fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
        val index = c.getColumnIndex(name)
        if (index >= 0) {
            return index
        }
        // Retry with the name wrapped in backticks.
        val quotedIndex = c.getColumnIndex("`$name`")
        if (quotedIndex >= 0) {
            return quotedIndex
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
            // Match columns reported with a prefix, such as "table.name".
            val columns = c.columnNames
            val pattern1 = ".$name"
            val pattern2 = ".$name`"
            columns.forEachIndexed { idx, columnName ->
                if (columnName.length >= name.length + 2) {
                    if (columnName.endsWith(pattern1) ||
                        (columnName[0] == '`' && columnName.endsWith(pattern2))
                    ) {
                        return idx
                    }
                }
            }
        }
        throw IllegalArgumentException(
            "column '$name' does not exist. Available columns: " +
                try {
                    c.columnNames.joinToString(", ")
                } catch (e: Exception) {
                    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                    "unknown"
                }
        )
    }
    fun toCameraUnavailable(compat: CameraAccessExceptionCompat): CameraUnavailableException {
        val reason = compat.reason
        // The exception carries the compat exception's reason code and keeps the compat exception
        // as its cause.
        return CameraUnavailableException(reason, compat)
    }
    override fun onAdRevenuePaid(ad: MaxAd) {
        val analytics = AppServices.getInstance().analytics
        // AppServices.getInstance must already be set up; the ad is turned into a revenue event by
        // SdkHelpers before logging.
        analytics.logAdRevenue(androidx.preference.SdkHelpers.revenueEvent(ad))
    }
    /**
     * The cast throws ClassCastException for anything but a ByteBuffer, and only IOException is
     * caught; the result is true only when ByteBufferUtil finished writing, and a failure is
     * logged just when DEBUG logging is enabled for that tag.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        var result = false
        val byteBuffer = data as ByteBuffer
        try {
            ByteBufferUtil.toFile(byteBuffer, file)
            result = true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
        }
        return result
    }
    override val settings: Any?
        get() {
            // Read from FlagsHolder on every access; nothing is cached here.
            return FlagsHolder.instance.get().readValue()
        }

    override fun reset() {}
    /**
     * Returns how many C40 values were appended. Space is 3, digits are 4 to 13 and capitals are
     * 14 to 39, so '7' gives 55 - 48 + 4 = 11 and 'Q' gives 81 - 65 + 14 = 30.
     */
    fun encodeChar(c: Char, sb: StringBuilder): Int =
        when (c) {
            ' ' -> {
                sb.append('\u0003')
                1
            }
            in '0'..'9' -> {
                sb.append((c - 48 + 4).toChar())
                1
            }
            in 'A'..'Z' -> {
                sb.append((c - 65 + 14).toChar())
                1
            }
            else -> encodeNonAlphanumericChar(c, sb)
        }

    /**
     * Each shifted character takes a shift value and then an index: control characters use 0 with
     * the raw code, '!' to '/' map to 0 to 14, ':' to '@' to 15 to 21, '[' to '_' to 22 to 26, and
     * '`' to DEL use shift 2 with 0 to 31. Above 127 the prefix 1, 30 comes first and the
     * character minus 128 is encoded again, so 'é' (233) becomes 1, 30 then 'i' as 2, 9, four
     * values in all.
     */
    private fun encodeNonAlphanumericChar(c: Char, sb: StringBuilder): Int {
        // Handle non-alphanumeric characters
        return when {
            c < ' ' -> {
                sb.append('\u0000')
                sb.append(c)
                2
            }
            c <= '/' -> {
                sb.append('\u0001')
                sb.append((c - 33).toChar())
                2
            }
            c <= '@' -> {
                sb.append('\u0001')
                sb.append((c - 58 + 15).toChar())
                2
            }
            c <= '_' -> {
                sb.append('\u0001')
                sb.append((c - 91 + 22).toChar())
                2
            }
            c <= '\u007F' -> {
                sb.append('\u0002')
                sb.append((c - 96).toChar())
                2
            }
            else -> {
                // Characters above 127: prefix, then encode the character minus 128
                sb.append("\u0001\u001e")
                2 + encodeChar((c.code - 128).toChar(), sb)
            }
        }
    }

    /**
     * Turns the remaining buffer into codewords and always switches newMode to ASCII. With two
     * leftover values a zero value completes the triplet; with one leftover and one codeword of
     * room, the whole triplets are written and pos steps back so the last character is read again
     * in the next mode; with none left, the latch is written only if capacity remains or input
     * follows. One leftover with any other room reaches the exception branch.
     */
    fun finishEncoding(context: EncoderContext, buffer: StringBuilder) {
        val dataCount = context.codewordCount() + (buffer.length / 3) * 2
        val remainder = buffer.length % 3
        context.updateSymbolInfo(dataCount)
        val restBytes = context.symbolInfo.dataCapacity - dataCount

        when {
            remainder == 2 -> {
                buffer.append('\u0000')
                while (buffer.length >= 3) {
                    encodeTriplet(context, buffer)
                }

                if (context.hasMoreChars()) {
                    context.appendCodeword(ModeSelector.LATCH_TO_ASCII)
                }
            }
            restBytes == 1 && remainder == 1 -> {
                while (buffer.length >= 3) {
                    encodeTriplet(context, buffer)
                }

                if (context.hasMoreChars()) {
                    context.appendCodeword(ModeSelector.LATCH_TO_ASCII)
                }

                context.pos--
            }
            remainder == 0 -> {
                while (buffer.length >= 3) {
                    encodeTriplet(context, buffer)
                }

                if (restBytes > 0 || context.hasMoreChars()) {
                    context.appendCodeword(ModeSelector.LATCH_TO_ASCII)
                }
            }
            else -> throw IllegalStateException("Unexpected case. Please report!")
        }
        context.newMode = ModeSelector.ASCII_ENCODATION
    }

    /**
     * C40 is the mode that encode compares against ModeSelector.lookAhead's answer.
     */
    val encodingMode: Int
        get() {
            return ModeSelector.C40_ENCODATION
        }
}

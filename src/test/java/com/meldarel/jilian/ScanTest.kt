/*
 * Opens the scanner from the home page's scan button, draws a QR code for a known address into a
 * 200 by 200 bitmap, and hands that frame straight to the capture helper's decode instead of a
 * camera. The test then waits for the result dialog and checks its title and message.
 */
package com.meldarel.jilian

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.meldarel.jilian.activity.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** J10: the home page's scan button opens the scanner, which shows the text of the QR code it sees. */
class ScanTest : AppTest() {
    @Test
    fun scanShowsTheText() {
        val main = startApp()
        click(main, R.id.iv_scan)
        waitUntil("the scanner") { shadowOf(main).peekNextStartedActivity() != null }
        val scanner: CaptureActivity = next(main)

        val code = QRCodeWriter().encode("https://example.com/invite/42", BarcodeFormat.QR_CODE, 200, 200)
        val frame = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // ZXing's BitMatrix is read as [x, y], and each set module becomes a black pixel on white,
        // giving the decoder a plain high-contrast frame.
        for (x in 0 until 200) for (y in 0 until 200) frame.setPixel(x, y, if (code[x, y]) Color.BLACK else Color.WHITE)
        // decode must report a found code; the dialog appears afterwards, so the wait below comes
        // before reading it.
        assertTrue(scanner.mCaptureHelper.decode(frame))
        waitUntil("the result") { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog)
        assertEquals("二维码" to "https://example.com/invite/42", dialog.title to dialog.message)
    }
}

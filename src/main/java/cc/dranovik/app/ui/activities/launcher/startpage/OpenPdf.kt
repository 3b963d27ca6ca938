package cc.dranovik.app.ui.activities.launcher.startpage

import cc.dranovik.common.architecture.Command

/**
 * Command to open the PDF document found at [pdfUrl].
 */
data class OpenPdf(val pdfUrl: String): Command

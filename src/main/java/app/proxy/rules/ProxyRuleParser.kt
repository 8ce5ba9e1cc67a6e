/*
 * Fills a caller-supplied map of MacVendorInfo entries from colon-separated lines, keyed by the
 * first field. readRules streams the input, skipping empty lines, and passes each line to
 * parseLine, which stores one entry; a repeated key replaces the earlier entry.
 */
package app.proxy.rules

import app.context.vendor.MacVendorInfo
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class ProxyRuleParser {
    companion object {
        fun readRules(maps: HashMap<String, MacVendorInfo>, stream: InputStream?) {
            try {
                BufferedReader(InputStreamReader(stream)).use { reader ->
                    while (true) {
                        // End of stream returns; an IOException stops reading but keeps the
                        // entries already stored.
                        val line = reader.readLine() ?: return
                        if (line.isNotEmpty()) {
                            parseLine(maps, line)
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // A line holds three colon-separated fields; a blank third field falls back to the default.
        fun parseLine(maps: HashMap<String, MacVendorInfo>, line: String?) {
            val limit: Int
            try {
                if (!line.isNullOrEmpty()) {
                    val parts = line.split(Regex(":")).toTypedArray()
                    // Lines with fewer than three fields are ignored and extra fields are dropped:
                    // ' ab : cd : 5 ' gives key 'ab', value 'cd', limit 5.
                    if (parts.size > 2) {
                        val key = parts[0].trim { it <= ' ' }
                        val value = parts[1].trim { it <= ' ' }
                        val limitText = parts[2].trim { it <= ' ' }
                        if (limitText.isNotEmpty()) {
                            // A non-numeric limit throws here; the catch below skips only this
                            // line.
                            limit = Integer.parseInt(limitText)
                        } else {
                            limit = MacVendorInfo.maxLimit
                        }
                        maps.put(key, MacVendorInfo(key, value, limit))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

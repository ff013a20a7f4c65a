// Stand-in for the weather API server (http://api.forecast.example and http://forecast.example):
// a JDK HttpServer on 127.0.0.1 that answers GET /api/v1/desktop/weather?adcode=A[&days=N] from a
// data file mapping each area code to {"now": {...}, "daily": [{...}, ...]}. The app's URLs reach
// it through the JVM's proxy setting, which start() points at it.
package weatherapi

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

class WeatherApiServer(dataFile: File) {
    private val areas = JSONObject(dataFile.readText())
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        server.createContext("/api/v1/desktop/weather") { exchange -> exchange.use { answer(it) } }
    }

    /** Starts serving and makes the JVM's plain-HTTP requests go through this server. */
    fun start(): WeatherApiServer {
        server.start()
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
        return this
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val query = (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val adCode = query["adcode"] ?: ""
        val reply = if (!areas.has(adCode)) {
            JSONObject().put("code", 404).put("message", "unknown adcode: $adCode")
        } else {
            JSONObject().put("code", 200).put("data", data(areas.optJSONObject(adCode), query["days"]?.toIntOrNull()))
        }
        val body = reply.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.responseHeaders.add("Cache-Control", "no-cache")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.write(body)
    }

    /** now, tomorrow (the area's second day) and the area's first N days; keys the file lacks stay out. */
    private fun data(area: JSONObject?, days: Int?): JSONObject? {
        if (area == null) return null
        val daily = area.optJSONArray("daily")
        val first = daily?.let { all -> JSONArray((0 until minOf(days ?: all.length(), all.length())).map { all.get(it) }) }
        return JSONObject().put("now", area.optJSONObject("now")).put("tomorrow", daily?.optJSONObject(1)).put("daily", first)
    }
}

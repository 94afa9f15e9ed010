package com.lorsato.salmon.testsupport

import stubs.server.StandInServer

/**
 * The host's part that tests and the start share: one stand-in server for the JVM, and the two settings
 * (`salmon.api`, `salmon.search`) pointed at it before the app builds its Retrofit client.
 */
object StandIns {
    val server: StandInServer by lazy {
        StandInServer.start(0).also {
            System.setProperty("salmon.api", it.baseUrl())
            System.setProperty("salmon.search", it.baseUrl())
        }
    }
}

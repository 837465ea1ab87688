// Stands in for the measurement SDK's list of flags, read before a flag value.
package app.media

import measurement.FlagsHolder

object FlagList {
    val flags: FlagsHolder = FlagsHolder.instance
}

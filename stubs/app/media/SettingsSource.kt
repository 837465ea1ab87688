// Stands in for the measurement SDK's flag supplier interface that AppUtils implements.
package app.media

interface SettingsSource {
    val settings: Any?
}

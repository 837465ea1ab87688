package bd

/**
 * The base of the app's Application class.
 */
open class q_2 : android.app.Application()

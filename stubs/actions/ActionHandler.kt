// Stand-in for PremiumHelper's action holder: a button of its dialogs runs onAction.
package actions

class ActionHandler(@JvmField val onAction: () -> Unit)

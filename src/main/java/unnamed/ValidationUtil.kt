@file:JvmName("ValidationUtil")

package unnamed

// Handler that does nothing.
val timeoutHandler: suspend PressScope.(Position) -> Unit = { }

// With [withFinal], a context whose items are all pointer items also needs the primary button pressed.
fun allSatisfied(context: TaskContext, strict: Boolean, withFinal: Boolean = defaultWithFinal()): Boolean {
    if (withFinal) {
        // An empty item list also counts as all pointers here, so it needs the primary button.
        if (context.items.all { it.type == ItemType.Pointer } && !context.buttons.isPrimaryPressed) return false
    }
    return context.items.all { if (strict) it.isAccepted() else it.isAcceptedLoosely() }
}

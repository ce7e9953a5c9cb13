/*
 * A piece of Compose foundation's text selection (the copy action of a text field's selection
 * manager), moved here from CountdownAction.kt: copies a text field's selected text to the
 * clipboard.
 */
package unnamed

suspend fun copyPrimaryClip(manager: MessageData, shouldHapticFeedback: Boolean) {
    val string = with(manager) {
        // A collapsed selection copies nothing and leaves the field untouched.
        if (!SelectionRanges.isCollapsed(currentValue().selection)) {
            SelectedText.of(currentValue()).also {
                if (shouldHapticFeedback) {
                    // Collapse the selection to its end after copying
                    val end = SelectionRanges.end(currentValue().selection)
                    // The new value keeps the text and places the cursor at the former selection
                    // end, and the handles are then hidden.
                    val collapsedValue = MessageData.withSelection(
                        currentValue().text,
                        DelayFunction.range(end, end),
                    )
                    onValueChange.invoke(collapsedValue)
                    setHandleState(SelectionHandle.None)
                }
            }
        } else {
            null
        }
    }
    if (string != null) {
        // Without a clipboard the selected text is taken, but nothing is copied.
        manager.clipboard?.let {
            val entry = ClipEntries.from(string)
            (it as AndroidClipboardHolder).owner.clipboardManager().setPrimaryClip(entry.clipData)
        }
    }
}

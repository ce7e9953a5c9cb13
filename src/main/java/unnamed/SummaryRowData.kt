/*
 * One summary row (ComposeContentLambda kind 10): a title over a subtitle, and a trailing value at
 * the row's end. No file declares it; the row reads these three fields.
 */
package unnamed

data class SummaryRowData(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val trailing: String)

/*
 * Declares PlayListItemHolder as zf8 specialised to PlayListItem, adding no members.
 */
package unnamed

import com.renravo.studyaide.feature.audio.domain.model.PlayListItem

class PlayListItemHolder : zf8<PlayListItem>()

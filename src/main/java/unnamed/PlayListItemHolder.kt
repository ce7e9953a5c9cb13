/*
 * Declares PlayListItemHolder as Gson's TypeToken specialised to PlayListItem, adding no members.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem

class PlayListItemHolder : TypeToken<PlayListItem>()

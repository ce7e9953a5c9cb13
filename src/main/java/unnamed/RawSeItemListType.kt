package unnamed

import com.google.gson.reflect.TypeToken
import com.renravo.studyaide.app.ui.screens.whitenoise.RawSeItem

/** List<RawSeItem>의 제네릭 타입 정보를 담는 타입 토큰 */
internal class RawSeItemListType : TypeToken<List<RawSeItem>>()

package com.renravo.studyaide.feature.audio.domain.model

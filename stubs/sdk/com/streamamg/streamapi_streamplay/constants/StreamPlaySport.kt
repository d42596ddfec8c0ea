// Stand-in for the StreamAMG StreamPlay SDK sports (com.streamamg:streamapi_streamplay).
package com.streamamg.streamapi_streamplay.constants

enum class StreamPlaySport { FOOTBALL, BASKETBALL, RUGBY_LEAGUE, SNOOKER }

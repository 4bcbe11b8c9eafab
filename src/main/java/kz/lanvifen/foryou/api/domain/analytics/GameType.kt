/*
 * Games For You offers; analytics sends each name lowercased.
 */
package kz.lanvifen.foryou.api.domain.analytics

enum class GameType { MATCH3, SHAKE }

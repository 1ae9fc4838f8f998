/*
 * Room entity for the vote_info table. Each row holds a product's current, previous and best
 * ranking, whether it can be voted on, and the vote date as a string. It also holds day, user and
 * vote counters, plus creation and update timestamps.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "vote_info"
)
/**
 * id starts at 0 so Room assigns the key on insert; both timestamps default to the moment the
 * object is constructed.
 */
data class VoteInfo(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "product_id")
    val productId: String,
    @ColumnInfo(name = "ranking")
    val ranking: Int,
    @ColumnInfo(name = "previous_ranking")
    val previousRanking: Int,
    @ColumnInfo(name = "best_ranking")
    val bestRanking: Int,
    // 是否可投票
    @ColumnInfo(name = "votable")
    val votable: Boolean,
    // 投票日期
    @ColumnInfo(name = "date")
    val date: String,
    @ColumnInfo(name = "date_count")
    val dateCount: Int,
    @ColumnInfo(name = "total_date_count")
    val totalDateCount: Int,
    @ColumnInfo(name = "user_count")
    val userCount: Int,
    @ColumnInfo(name = "surplus_votes")
    val surplusVotes: Int,
    @ColumnInfo(name = "total_votes")
    val totalVotes: Int,

    @ColumnInfo(name = "create_date")
    val createDate: Date = Calendar.getInstance().time,
    @ColumnInfo(name = "update_date")
    val updateDate: Date = Calendar.getInstance().time,
)

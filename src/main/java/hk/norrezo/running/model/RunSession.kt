package hk.norrezo.running.model

import android.os.Parcel
import android.os.Parcelable
import androidx.collection.SimpleArrayMap
import com.google.gson.Gson
import com.ralvolin.moov.core.running.models.RunFeedback
import com.ralvolin.moov.network.api.running.model.RunCheer
import com.ralvolin.moov.network.api.running.model.RunContentGroup
import hk.norrezo.core.model.run.RunAudioGuide
import hk.norrezo.core.model.run.RunInterval
import hk.norrezo.core.model.run.RunStatus

/**
 * One run: the program, the server's run status, the BPM now played, the content loaded per BPM,
 * the audio guides, the times and what was played or skipped. It travels to the player and the
 * result page as a Parcelable.
 */
class RunSession(
    initialBPM: Int,
    program: RunProgram? = null,
    status: RunStatus? = null,
    private val audioGuideMap: SimpleArrayMap<String, RunAudioGuide> = SimpleArrayMap(),
    runContentMap: SimpleArrayMap<Int, RunContentGroup> = SimpleArrayMap(),
) : Parcelable {

    var runProgram: RunProgram? = program
    var runStatus: RunStatus? = status
    var bpmValue: Int = initialBPM
        set(value) {
            // Computed before the field changes: 120 to 130 gives 1, 130 to 120 gives -1, an equal
            // value 0.
            speedChange = Integer.signum(value - field)
            field = value
        }
    val bpmMap: SimpleArrayMap<Int, RunContentGroup> = runContentMap
    var coolDownContentGroup: RunContentGroup? = null
    var displayTime: Long = 0
    var runningTime: Long = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var isProgramCompleted: Boolean = false
    val playedContents: ArrayList<String> = arrayListOf()
    val skippedContents: ArrayList<String> = arrayListOf()
    val runCheers: ArrayList<RunCheer> = arrayListOf()
    var feedback: RunFeedback? = null

    /** The direction of the last BPM change: 1 faster, -1 slower, 0 none. */
    var speedChange: Int = 0
        private set

    /**
     * Kept only so the parcel can rebuild the session with the same starting BPM.
     */
    private var initialBpm: Int = initialBPM
    private var intervalStartTime: Long = 0

    val programCompleted: Boolean
        get() = isProgramCompleted

    /** The step of the BPM controller (steps 1..11 for 90..190 BPM) that the BPM falls on. */
    val bpmStepValue: Int
        get() = (bpmValue - MIN_BPM) / BPM_PER_STEP + 1

    /** The source of an audio guide (its first source group), or null for an unknown key. */
    fun getAudioGuide(key: String?): String? = key?.let { audioGuideMap[it] }?.useGroup(null)

    fun addPlayedContent(contentId: String) {
        playedContents.add(contentId)
    }

    fun addSkippedContent(contentId: String) {
        skippedContents.add(contentId)
    }

    fun startRunSession() {
        startTime = System.currentTimeMillis()
        // The first interval is measured from the start of the run.
        intervalStartTime = startTime
    }

    /** A system finish is the program running to its end; a user finish leaves it incomplete. */
    fun finishRunSession(systemFinish: Boolean) {
        endTime = System.currentTimeMillis()
        isProgramCompleted = systemFinish
        // The stretch since the last BPM record is saved at the current BPM.
        recordRunInterval(bpmValue)
    }

    /** Records the time run since the last record at the given BPM (seconds). */
    fun recordRunInterval(bpm: Int) {
        val now = System.currentTimeMillis()
        // Whole seconds, truncated: 2,999 ms gives 2 and 800 ms gives 0.
        val duration = ((now - intervalStartTime) / 1000).toInt()
        // The clock resets even when nothing is recorded, so a sub-second stretch is dropped, not
        // carried over.
        intervalStartTime = now
        if (duration > 0) {
            // Without a program nothing is recorded.
            runProgram?.addRunInterval(RunInterval(duration, bpm))
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in the exact order createFromParcel reads them; changing one side needs
     * the same change on the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val gson = Gson()
        dest.writeInt(initialBpm)
        dest.writeInt(bpmValue)
        dest.writeInt(speedChange)
        dest.writeString(runProgram?.toJson())
        // Types that are not Parcelable travel as Gson JSON; a null value goes as a null string
        // and reads back as null.
        dest.writeString(runStatus?.let { gson.toJson(it) })
        // Each map's size comes first so the reader knows how many pairs follow.
        dest.writeInt(audioGuideMap.size())
        for (i in 0 until audioGuideMap.size()) {
            dest.writeString(audioGuideMap.keyAt(i))
            dest.writeString(audioGuideMap.valueAt(i).toJson())
        }
        dest.writeInt(bpmMap.size())
        for (i in 0 until bpmMap.size()) {
            dest.writeInt(bpmMap.keyAt(i))
            dest.writeString(gson.toJson(bpmMap.valueAt(i)))
        }
        dest.writeString(coolDownContentGroup?.let { gson.toJson(it) })
        dest.writeLong(displayTime)
        dest.writeLong(runningTime)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeLong(intervalStartTime)
        dest.writeInt(if (isProgramCompleted) 1 else 0)
        dest.writeStringList(playedContents)
        dest.writeStringList(skippedContents)
        dest.writeTypedList(runCheers)
        dest.writeParcelable(feedback, flags)
    }

    companion object {
        private const val MIN_BPM = 90
        private const val BPM_PER_STEP = 10

        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcel looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RunSession> {
            override fun createFromParcel(source: Parcel): RunSession {
                val gson = Gson()
                val initialBpm = source.readInt()
                val bpmValue = source.readInt()
                val speedChange = source.readInt()
                val program = source.readString()?.let { RunProgram.fromJson(it) }
                val status = source.readString()?.let { gson.fromJson(it, RunStatus::class.java) }
                val guides = SimpleArrayMap<String, RunAudioGuide>()
                repeat(source.readInt()) {
                    val key = source.readString()
                    // Both strings are read even when a guide fails to parse, so later fields stay
                    // aligned; that guide is dropped.
                    RunAudioGuide.fromJson(source.readString() ?: "")?.let { guides.put(key, it) }
                }
                val contents = SimpleArrayMap<Int, RunContentGroup>()
                repeat(source.readInt()) {
                    // Arguments are evaluated left to right, so the key is read before its value,
                    // as written.
                    contents.put(source.readInt(), gson.fromJson(source.readString(), RunContentGroup::class.java))
                }
                return RunSession(initialBpm, program, status, guides, contents).apply {
                    // speedChange is restored after bpmValue, whose setter recomputes it.
                    this.bpmValue = bpmValue
                    this.speedChange = speedChange
                    coolDownContentGroup = source.readString()?.let { gson.fromJson(it, RunContentGroup::class.java) }
                    displayTime = source.readLong()
                    runningTime = source.readLong()
                    startTime = source.readLong()
                    endTime = source.readLong()
                    intervalStartTime = source.readLong()
                    isProgramCompleted = source.readInt() == 1
                    // readStringList fills the lists the constructor already created.
                    source.readStringList(playedContents)
                    source.readStringList(skippedContents)
                    source.readTypedList(runCheers, RunCheer.CREATOR)
                    // The class loader lets the Parcel find the RunFeedback class.
                    feedback = source.readParcelable(RunFeedback::class.java.classLoader)
                }
            }

            override fun newArray(size: Int): Array<RunSession?> = arrayOfNulls(size)
        }
    }
}

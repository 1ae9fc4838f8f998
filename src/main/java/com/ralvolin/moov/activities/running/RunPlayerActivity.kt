/*
 * Hosts a run in one container view. On first creation it reads a RunSession from the launching
 * intent and shows a free-run or program-run player fragment for it, and goToRunResult later adds
 * a result fragment to the same container. The player and result fragments get the session under
 * different argument keys, and any failure while setting up the player finishes the activity.
 */
package com.ralvolin.moov.activities.running

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ralvolin.moov.activities.running.ui.free.FreeRunPlayerFragment
import com.ralvolin.moov.activities.running.ui.program.ProgramRunPlayerFragment
import com.ralvolin.moov.activities.running.ui.result.RunResultFragment
import com.ralvolin.moov.databinding.ActivityContentContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.running.model.RunSession

@AndroidEntryPoint
class RunPlayerActivity : Hilt_RunPlayerActivity() {
    private lateinit var binding: ActivityContentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityContentContainerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        try {
            val fm = supportFragmentManager
            // A restored activity already has its fragment back in the container, so the player is
            // only added when the container is empty.
            if (fm.findFragmentById(binding.contentContainer.id) == null) {
                // A missing extra, or one that isn't a RunSession, becomes null. requireNotNull
                // then throws, as does a null runProgram below.
                val runSession = requireNotNull(intent).getParcelableExtra<Parcelable>("KEY_ARGS_VALUE") as? RunSession
                requireNotNull(runSession)

                val contentFragment: Fragment = if (runSession.runProgram!!.isFreeRun) {
                    FreeRunPlayerFragment()
                } else {
                    ProgramRunPlayerFragment()
                }
                val args = Bundle()
                args.putParcelable("EXTRA_RUN_SESSION", runSession)
                contentFragment.arguments = args
                val ft = fm.beginTransaction()
                ft.add(binding.contentContainer.id, contentFragment)
                ft.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    fun goToRunResult(session: RunSession?) {
        try {
            val fragment: Fragment = RunResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("ARGS_RUN_SESSION", session)
            fragment.arguments = bundle
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            // This uses add, not replace, so the result fragment sits over the player fragment,
            // which stays in the container.
            ft.add(binding.contentContainer.id, fragment)
            ft.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

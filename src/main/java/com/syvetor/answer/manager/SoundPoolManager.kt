/*
 * Plays one warning sound through a lazily built SoundPool held by a process-wide singleton;
 * loadWarnSound must run before playWarnSound so that soundId holds a loaded id.
 */
package com.syvetor.answer.manager

import android.media.SoundPool
import com.syvetor.answer.R
import unnamed.AppHelper

class SoundPoolManager private constructor() {
    /**
     * Stays 0 until loadWarnSound stores the id returned by SoundPool.load; each later load
     * overwrites it.
     */
    private var soundId: Int = 0

    /**
     * The pool is built on first access by any method, release2 included.
     */
    private val mSoundPool: SoundPool by lazy { SoundPool.Builder().build() }


    /**
     * The holder creates the instance only when getInstance first touches it.
     */
    private object SingletonHolder {
        val instance = SoundPoolManager()
    }

    companion object {
        fun getInstance(): SoundPoolManager {
            return SingletonHolder.instance
        }
    }


    fun loadWarnSound() {
        soundId = mSoundPool.load(AppHelper.getApplication(), R.raw.time_out_warn, 1)
    }

    fun playWarnSound() {
        //第一个参数为load返回的声音id，第二个参数为左音量，第三个参数为右音量，第四个参数为优先级，
        // 第五个参数为是否循环，为0则不循环，为-1则永远循环，非0或-1则循环的次数，第六个speed为回放速度，范围在0.5到2.0之间，1为正常速度
        mSoundPool.play(soundId, 1F, 1F, 1, 0, 1F)
    }

    fun unloadSound(id: Int) {
        mSoundPool.unload(id)
    }

    fun release2() {
        mSoundPool.release()
    }
}

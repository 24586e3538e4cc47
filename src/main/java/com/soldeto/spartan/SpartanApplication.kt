package com.soldeto.spartan

import android.app.Application
import com.orhanobut.hawk.Hawk
import com.soldeto.spartan.data.source.ContentRepository
import com.soldeto.spartan.data.source.UserRepository
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

class SpartanApplication : Application(), KodeinAware {

    companion object {
        /**
         * false = the free app, true = the pro app. One build serves both: the value comes from
         * R.bool.is_pro when the application starts.
         */
        @JvmStatic
        var IS_PRO: Boolean = false
    }

    // The same instances Injection hands to Java callers
    override val kodein = Kodein.lazy {
        import(androidXModule(this@SpartanApplication))
        bind<UserRepository>() with singleton { Injection.provideUserRepository(this@SpartanApplication) }
        bind<ContentRepository>() with singleton { Injection.provideContentRepository(this@SpartanApplication) }
    }

    override fun onCreate() {
        super.onCreate()
        IS_PRO = resources.getBoolean(R.bool.is_pro)
        Hawk.init(this).build()
    }
}

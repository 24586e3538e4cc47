package com.soldeto.spartan.lang

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class LangViewModel(application: Application) : AndroidViewModel(application)

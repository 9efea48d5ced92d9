package app.fragment.handlers

import app.startup.init.RegisteredAction

class RequestCallback : RegisteredAction

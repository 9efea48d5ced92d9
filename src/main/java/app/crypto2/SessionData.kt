package app.crypto2

class SessionData

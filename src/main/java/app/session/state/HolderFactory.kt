package app.session.state

class HolderFactory

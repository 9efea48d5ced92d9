package app.menu.model2

class MenuGroup

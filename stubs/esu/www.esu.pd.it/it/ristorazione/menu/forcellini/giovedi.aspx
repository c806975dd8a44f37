<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Forcellini - Giovedì</h1>
<div id="elencopiatti"><ul><li>Bigoli in salsa</li><li>Crema di zucca</li><li>Polpette al sugo</li><li>Piselli</li></ul></div>
</body></html>

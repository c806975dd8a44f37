<html><head><title>Men&ugrave;</title></head><body>
<h1>Mensa Murialdo - Giovedì</h1>
<div id="elencopiatti"><ul><li>Crema di zucca</li><li>Bigoli in salsa</li><li>Piselli</li><li>Polpette al sugo</li></ul></div>
</body></html>
